/*
 * Supplier coroutine that returns the StateHolder's internalState, the source CollectorLauncher
 * hands to collectInScope alongside StateWrapperCollector.
 */
package app.splash2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.help.StateHolder;

import tp.d_2;

import tv.t0_2;

public final class LoadSourceFlowCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final StateHolder source;

    public LoadSourceFlowCoroutine(StateHolder source, Continuation continuation) {
        super(1, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each call yields a new instance bound to the same source, so one template can be invoked
        // repeatedly.
        return new LoadSourceFlowCoroutine(source, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LoadSourceFlowCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);
        // The field is read when the coroutine is invoked, not when it is built, so it returns
        // whatever internalState holds at that moment. The method never suspends.
        t0_2 stateFlow = this.source.internalState;
        d_2.s0(stateFlow, "<this>");
        return stateFlow;
    }
}
