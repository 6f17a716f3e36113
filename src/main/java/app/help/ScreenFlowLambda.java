/*
 * Holds one flow and returns it from invokeSuspend, so calling it with a Continuation gives back
 * that flow. create makes a new instance with the same $flow for every call of invoke.
 */
package app.help;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

public final class ScreenFlowLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Flow $flow;

    public ScreenFlowLambda(Flow flowArray, Continuation continuation2) {
        super(1, continuation2);
        this.$flow = flowArray;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new ScreenFlowLambda(this.$flow, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation2 = (Continuation) obj;
        // invoke passes on invokeSuspend's result, which is the flow and never the suspended
        // marker.
        return ((ScreenFlowLambda) create(continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        return this.$flow;
    }
}
