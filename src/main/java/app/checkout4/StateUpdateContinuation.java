/*
 * Suspend lambda that copies each CpuArmTaskBuilder it receives into a Compose MutableState, so
 * the latest value replaces the previous one. create keeps the argument in L$0 and invokeSuspend
 * writes it to the state.
 */
package app.checkout4;

import app.payment4.PaymentScreensKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State shared with whoever built this lambda; every copy made by create writes to the same
     * holder.
     */
    public final MutableState $stateHolder;
    /**
     * Argument of the current run, set by create before invokeSuspend reads it.
     */
    public Object L$0;

    public StateUpdateContinuation(MutableState callbackState, Continuation continuation) {
        super(2, continuation);
        this.$stateHolder = callbackState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateUpdateContinuation stateUpdateContinuation = new StateUpdateContinuation(this.$stateHolder, continuation);
        stateUpdateContinuation.L$0 = obj;
        return stateUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each argument separate, so calls never overwrite one
        // another's L$0.
        StateUpdateContinuation stateUpdateContinuation = (StateUpdateContinuation) create((CpuArmTaskBuilder) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateUpdateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        this.$stateHolder.setValue((CpuArmTaskBuilder) this.L$0);
        return Unit.INSTANCE;
    }
}
