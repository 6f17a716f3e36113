/*
 * Coroutine lambda of arity one that returns the captured Flow itself without collecting it;
 * LaunchButtonCollector uses it as the producer passed to collectInScope.
 */
package app.payment.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.payment4.PaymentScreensKt;

import kotlinx.coroutines.flow.Flow;

public final class RewardFlowSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final Flow reward;

    public RewardFlowSuspend(Flow reward, Continuation continuation) {
        super(1, continuation);
        this.reward = reward;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes to PaymentScreensKt.rethrowFailure before the flow is returned.
        PaymentScreensKt.rethrowFailure(result);
        return this.reward;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RewardFlowSuspend(this.reward, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // A fresh instance is created for each call and run with Unit.
        return ((RewardFlowSuspend) this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
