package app.checkout7;

import core.Unit;

import coroutineimpl.SuspendLambda;

import coroutines.Continuation2;

import flow.FlowArray;

import functions.ActionCallback;

import app.payment4.PaymentScreensKt;

import suspend.CoroutineSingletons;

/**
 * One-argument suspend lambda that returns the stored $listener flow without suspending.
 */
public final class ButtonFlowProvider extends SuspendLambda implements ActionCallback {
    public final FlowArray $listener;

    public ButtonFlowProvider(FlowArray flowArray, Continuation2 continuation) {
        super(1, continuation);
        this.$listener = flowArray;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new ButtonFlowProvider(this.$listener, continuation);
    }

    @Override
    public final Object invoke(Object value) {
        // Each call runs a new instance built by create, resumed with Unit.
        return ((ButtonFlowProvider) create((Continuation2) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the flow is returned.
        PaymentScreensKt.rethrowFailure(object);
        return this.$listener;
    }
}
