/*
 * Coroutine lambda of arity two that, inside the given CoroutineScope, passes to
 * CoroutineUtilsKt.collectInScope a RewardFlowSuspend producer for the captured Flow and a
 * ShowDialogAction consumer for the captured NavControllerWithCloseAction. create stores the scope
 * on a fresh copy, and invokeSuspend then reads it from there.
 */
package app.payment.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import app.auth2.NavControllerWithCloseAction;

import app.payment4.PaymentScreensKt;

import com.seltavan.common.CoroutineUtilsKt;

public final class LaunchButtonCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in by create; invokeSuspend casts it to CoroutineScope, so it must be set first.
     */
    public Object scope;
    public final Flow reward;
    public final NavControllerWithCloseAction message;

    public LaunchButtonCollector(Flow reward, NavControllerWithCloseAction message, Continuation continuation) {
        super(2, continuation);
        this.reward = reward;
        this.message = message;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentScreensKt.rethrowFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        CoroutineUtilsKt.collectInScope(new RewardFlowSuspend(this.reward, null), coroutineScope, new ShowDialogAction(this.message, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LaunchButtonCollector collector = new LaunchButtonCollector(this.reward, this.message, continuation);
        collector.scope = scope;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance, runs it once with Unit, and returns Unit whatever
        // invokeSuspend returns.
        LaunchButtonCollector collector = (LaunchButtonCollector)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
