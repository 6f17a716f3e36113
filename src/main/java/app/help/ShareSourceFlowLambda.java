/*
 * Returns a captured flow from a one-argument suspend function: invoke builds a fresh instance
 * through create and calls invokeSuspend with Unit, which returns the flow straight away. Every
 * instance made this way shares the same flow object and holds nothing else.
 */
package app.help;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import app.payment4.PaymentScreensKt;

public final class ShareSourceFlowLambda
    extends SuspendLambda
    implements Function1<Object, Object> {

    public final Flow $flow;

    public ShareSourceFlowLambda(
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
        // Only the flow is copied into the new instance.
        return new ShareSourceFlowLambda(this.$flow, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument must be a Continuation, since it is cast before create runs.
        return ((ShareSourceFlowLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        return this.$flow;
    }
}
