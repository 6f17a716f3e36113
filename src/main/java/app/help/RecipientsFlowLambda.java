package app.help;

import runtime.Unit;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import flow.FlowArray;
import functions.ActionCallback;
import app.payment4.PaymentScreensKt;

/**
 * Suspend block that returns the captured flow unchanged. CollectShareLambda passes it to
 * collectInScope with ShareTextLambda.
 */
public final class RecipientsFlowLambda
    extends SuspendLambda
    implements ActionCallback {

    public final FlowArray $flow;

    public RecipientsFlowLambda(
        FlowArray flowArray,
        Continuation2 continuation2
    ) {
        super(1, continuation2);
        this.$flow = flowArray;
    }

    @Override
    public final Continuation2 create(
        Continuation2 continuation2
    ) {
        return new RecipientsFlowLambda(this.$flow, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call creates a new instance through create before running it.
        return ((RecipientsFlowLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the flow is returned.
        PaymentScreensKt.rethrowFailure(obj);
        return this.$flow;
    }
}
