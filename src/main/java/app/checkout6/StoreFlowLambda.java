/*
 * One-argument suspend lambda that wraps the MutableStateFlow of the RecipientViewModel's
 * identifierFieldState in a tv.p0_2 and returns it. invoke creates a fresh instance bound to the
 * same store and runs its invokeSuspend directly with Unit. Each call therefore returns a new
 * wrapper around the same flow.
 */
package app.checkout6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class StoreFlowLambda extends SuspendLambda implements Function1<Object, Object> {
    public final RecipientViewModel store;

    public StoreFlowLambda(RecipientViewModel store, Continuation completion) {
        super(1, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new StoreFlowLambda(this.store, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((StoreFlowLambda) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);
        kotlinx.coroutines.flow.MutableStateFlow flow = this.store.identifierFieldState.flow;
        return new tv.p0_2(flow);
    }
}
