/*
 * Single-argument suspend lambda that yields the captured Flow. Its only argument is the
 * continuation, so create copies just the flow into the new instance.
 */
package app.help;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.StringUtilsKt;

public final class ReturnSourceCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final Flow $flow;

    public ReturnSourceCoroutine(Flow flowArray, Continuation continuation) {
        super(1, continuation);
        this.$flow = flowArray;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ReturnSourceCoroutine(this.$flow, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke returns the result of invokeSuspend rather than Unit, so the caller gets the flow
        // back.
        return ((ReturnSourceCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringUtilsKt.throwOnFailure(obj);
        // Hands back the exact Flow reference stored at construction, without collecting or
        // transforming it.
        return this.$flow;
    }
}
