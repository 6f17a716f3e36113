package app.ui.listing;

import app.payment4.PaymentScreensKt;

import lang.Unit;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import functions.ActionCallback;

/**
 * Supplies the pagination processor's event channel for the view model to collect.
 */
public final class CollectResultSuspendLambda extends SuspendLambda implements ActionCallback {
    public final OrderHistoryViewModel viewModel;

    public CollectResultSuspendLambda(OrderHistoryViewModel orderHistoryViewModel, Continuation2 continuation) {
        super(1, continuation);
        this.viewModel = orderHistoryViewModel;
    }

    public final Continuation2 create(Continuation2 continuation) {
        return new CollectResultSuspendLambda(this.viewModel, continuation);
    }

    public final Object invoke(Object obj) {
        return ((CollectResultSuspendLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure carried into the resumed coroutine is thrown before the channel is returned.
        PaymentScreensKt.rethrowFailure(obj);
        return this.viewModel.paginationProcessor.eventChannel;
    }
}
