/*
 * Coroutine lambda of arity two, run in a CoroutineScope, that starts balance collection by
 * passing a BalanceSourceSuspend producer, the scope and a ListSizeBranch consumer to
 * CoroutineUtilsKt.collectInScope. onBalanceAction becomes the single-item branch and
 * onBalanceFailure the other one. invoke must go through create so that the scope is stored before
 * invokeSuspend reads it.
 */
package app.payment.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import balance.BalanceSource;

import app.payment4.PaymentScreensKt;

import com.seltavan.common.CoroutineUtilsKt;

public final class LaunchBalanceCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it stays null on an instance built straight from the constructor.
     */
    public Object scope;
    public final BalanceSource balanceSource;
    public final Function0 onBalanceAction;
    public final Function0 onBalanceFailure;

    public LaunchBalanceCollector(BalanceSource balanceSource, Function0 onBalanceAction, Function0 onBalanceFailure, Continuation continuation) {
        super(2, continuation);
        this.balanceSource = balanceSource;
        this.onBalanceAction = onBalanceAction;
        this.onBalanceFailure = onBalanceFailure;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentScreensKt.rethrowFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        CoroutineUtilsKt.collectInScope(new BalanceSourceSuspend(this.balanceSource, null), coroutineScope, new ListSizeBranch(this.onBalanceAction, this.onBalanceFailure, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LaunchBalanceCollector collector = new LaunchBalanceCollector(this.balanceSource, this.onBalanceAction, this.onBalanceFailure, continuation);
        collector.scope = scope;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope here and again in invokeSuspend, so a non-scope
        // argument fails with ClassCastException.
        LaunchBalanceCollector collector = (LaunchBalanceCollector)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
