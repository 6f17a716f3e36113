package app.help;

import runtime.Unit;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import flow.FlowArray;
import functions.ActionCallback;
import app.payment4.PaymentScreensKt;

/**
 * Suspend block that returns the captured flow unchanged. ApplySheetStateLambda passes it to
 * collectInScope together with ShowSheetWithStateLambda.
 */
public final class FaqSourceFlowLambda
    extends SuspendLambda
    implements ActionCallback {

    public final FlowArray $flow;

    public FaqSourceFlowLambda(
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
        return new FaqSourceFlowLambda(this.$flow, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a new instance through create, so no instance is run twice.
        return ((FaqSourceFlowLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the flow is returned.
        PaymentScreensKt.rethrowFailure(obj);
        return this.$flow;
    }
}
