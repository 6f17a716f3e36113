package app.order;

import common.Unit;

import coroutines.SuspendLambda;

import functions.Callback;

import continuations.Continuation2;

import suspension.CoroutineSingletons;

import app.payment4.PaymentScreensKt;

import state.MutableStateFlow;

/**
 * Two-argument coroutine body taking a Boolean. A fresh instance per call keeps each value
 * separate.
 */
public final class ReorderToastCollector extends SuspendLambda implements Callback {
    public boolean value;

    public ReorderToastCollector(OrderDetailViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final OrderDetailViewModel viewModel;

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ReorderToastCollector collector = new ReorderToastCollector(viewModel, continuation);
        // Stores the argument before the body runs.
        collector.value = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean bool = ((Boolean) p1).booleanValue();
        Continuation2 continuation = (Continuation2) p2;
        return ((ReorderToastCollector) create(Boolean.valueOf(bool), continuation)).invokeSuspend(Unit.instance);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(object);
        // Only true resets the state to loading. False leaves the current state, even Loaded or
        // error, unchanged.
        if (this.value) {
            MutableStateFlow stateFlow = viewModel.state;
            stateFlow.setValue(OrderDetailState.loading);
        }
        return Unit.instance;
    }
}
