/*
 * Single-argument suspend lambda that only yields the captured Flow. ObserveVersionCoroutine
 * passes one to CoroutineUtilsKt.collectInScope as its flow provider.
 */
package app.help;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.StringUtilsKt;

public final class ReturnHostCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final Flow $flow;

    public ReturnHostCoroutine(Flow flowArray, Continuation continuation) {
        super(1, continuation);
        this.$flow = flowArray;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ReturnHostCoroutine(this.$flow, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unlike the two-argument lambdas in this package, invoke returns the result of
        // invokeSuspend, so the caller receives the flow itself.
        return ((ReturnHostCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringUtilsKt.throwOnFailure(obj);
        // Returns the same Flow reference given to the constructor; nothing is collected here.
        return this.$flow;
    }
}
