package app.payment.ui;

import continuation.Continuation;

import coroutine.SuspendLambda;

import functions.ActionHandler;

import functions.Callback;

import unit.Unit;

import app.payment4.PaymentScreensKt;

/**
 * Runs action once per received value. The value itself is not passed on.
 */
public final class InvokeActionSuspend extends SuspendLambda implements Callback {
    public final ActionHandler action;

    public InvokeActionSuspend(ActionHandler action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentScreensKt.rethrowFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeActionSuspend(this.action, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast requires the received value to be Unit. Any other type fails here, before
        // action runs.
        InvokeActionSuspend lambda = (InvokeActionSuspend)this.create((Unit)value, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
