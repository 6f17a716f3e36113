/*
 * Coroutine lambda of arity one that, when run, returns the balance field of the captured
 * BalanceSource. LaunchBalanceCollector hands it to CoroutineUtilsKt.collectInScope alongside a
 * ListSizeBranch.
 */
package app.payment.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.payment4.PaymentScreensKt;

import balance.BalanceSource;

public final class BalanceSourceSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final BalanceSource source;

    public BalanceSourceSuspend(BalanceSource source, Continuation continuation) {
        super(1, continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes to PaymentScreensKt.rethrowFailure before the balance is read.
        PaymentScreensKt.rethrowFailure(result);
        return this.source.balance;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new BalanceSourceSuspend(this.source, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call builds a fresh instance for the given continuation and runs it with Unit.
        return ((BalanceSourceSuspend) this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
