/*
 * Coroutine lambda of arity two that runs the captured Function0 once per call and returns Unit;
 * LaunchRewardCollector uses it as the receiving side of collectInScope.
 */
package app.payment.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.payment4.PaymentScreensKt;

public final class InvokeActionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public InvokeActionSuspend(Function0 action, Continuation continuation) {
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
        // The received value is ignored; only the action is carried into the new instance.
        return new InvokeActionSuspend(this.action, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to Unit, so any other non-null value raises ClassCastException before
        // the action runs.
        InvokeActionSuspend lambda = (InvokeActionSuspend)this.create((Unit)value, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
