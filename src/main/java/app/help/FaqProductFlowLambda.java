/*
 * Wraps a flow in a one-argument suspend function that returns it: invoke builds a fresh copy
 * through create, then invokeSuspend hands back the captured flow without suspending, so callers
 * get the Flow itself rather than COROUTINE_SUSPENDED. FindFaqSheetLambda passes one to
 * collectInScope as its flow source.
 */
package app.help;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import app.payment4.PaymentScreensKt;

public final class FaqProductFlowLambda
    extends SuspendLambda
    implements Function1<Object, Object> {

    public final Flow $flow;

    public FaqProductFlowLambda(
        Flow flowArray,
        Continuation continuation2
    ) {
        super(1, continuation2);
        this.$flow = flowArray;
    }

    @Override
    public final Continuation create(
        Continuation continuation2
    ) {
        // The copy shares the same flow; there is no other state to reset.
        return new FaqProductFlowLambda(this.$flow, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FaqProductFlowLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        return this.$flow;
    }
}
