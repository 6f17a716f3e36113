/*
 * Coroutine lambda of arity two that, inside the given CoroutineScope, passes to
 * CoroutineUtilsKt.collectInScope a RewardSourceSuspend producer for the captured Flow and an
 * InvokeActionSuspend consumer for the captured action. It has the same create-then-run shape as
 * the other Launch collectors, with the scope stored by create.
 */
package app.payment.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import app.payment4.PaymentScreensKt;

import com.seltavan.common.CoroutineUtilsKt;

public final class LaunchRewardCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored by create before invokeSuspend casts it to CoroutineScope; an instance made only by
     * the constructor leaves it null.
     */
    public Object scope;
    public final Flow reward;
    public final Function0 action;

    public LaunchRewardCollector(Flow reward, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.reward = reward;
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentScreensKt.rethrowFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        CoroutineUtilsKt.collectInScope(new RewardSourceSuspend(this.reward, null), coroutineScope, new InvokeActionSuspend(this.action, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LaunchRewardCollector collector = new LaunchRewardCollector(this.reward, this.action, continuation);
        collector.scope = scope;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to CoroutineScope, so a non-scope value raises
        // ClassCastException.
        LaunchRewardCollector collector = (LaunchRewardCollector)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
