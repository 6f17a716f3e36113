/*
 * One-argument suspend lambda that OrderHistoryViewModel.onInitialize passes to showWithCallbacks.
 * When it runs, it yields the view model's paginationProcessor.eventChannel, and the view model
 * hands each resulting PagingState to DataResultHandler.
 */
package app.ui.listing;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class CollectResultSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final OrderHistoryViewModel viewModel;

    public CollectResultSuspendLambda(OrderHistoryViewModel orderHistoryViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = orderHistoryViewModel;
    }

    public final Continuation create(Continuation continuation) {
        return new CollectResultSuspendLambda(this.viewModel, continuation);
    }

    /**
     * Each call builds a fresh instance through create with the given continuation, then runs its
     * body with Unit.
     */
    public final Object invoke(Object obj) {
        return ((CollectResultSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // The body never suspends; it returns the channel directly as its result.
        return this.viewModel.paginationProcessor.eventChannel;
    }
}
