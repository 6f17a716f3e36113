package app.order;

import common.Unit;

import coroutines.SuspendLambda;

import functions.Callback;

import continuations.Continuation2;

import suspension.CoroutineSingletons;

import app.payment4.PaymentScreensKt;

import state.MutableStateFlow;

/**
 * Error callback that ignores the Throwable it is given.
 */
public final class ErrorCollector extends SuspendLambda implements Callback {
    public ErrorCollector(OrderDetailViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final OrderDetailViewModel viewModel;

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The Throwable is dropped here, so every failure leads to the same state.
        return new ErrorCollector(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorCollector) create((Throwable) p1, (Continuation2) p2)).invokeSuspend(Unit.instance);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(object);
        MutableStateFlow stateFlow = viewModel.state;
        // No error detail is kept; the UI can only tell that loading failed.
        stateFlow.setValue(OrderDetailState.error);
        return Unit.instance;
    }
}
