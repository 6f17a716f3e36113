/*
 * Coroutine callback that, when invoked with a Throwable, switches OrderDetailViewModel's state
 * flow to OrderDetailState.error. OrderDetailViewModel.onInitialize hands a fresh instance to
 * launchWithProgress.
 */
package app.order;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.payment4.PaymentScreensKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorCollector(OrderDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final OrderDetailViewModel viewModel;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorCollector(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance through create, bound to the given continuation, and
        // runs it. The Throwable is cast here, but create ignores it, so none of the error's
        // details reach the state.
        return ((ErrorCollector) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(object);
        MutableStateFlow stateFlow = viewModel.state;
        stateFlow.setValue(OrderDetailState.error);
        return Unit.INSTANCE;
    }
}
