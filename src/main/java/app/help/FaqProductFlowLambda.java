package app.help;

import runtime.Unit;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import flow.FlowArray;
import functions.ActionCallback;
import app.payment4.PaymentScreensKt;

/**
 * Suspend block that takes no argument and returns the captured flow unchanged. FindFaqSheetLambda
 * passes it as the first argument to collectInScope.
 */
public final class FaqProductFlowLambda
    extends SuspendLambda
    implements ActionCallback {

    public final FlowArray $flow;

    public FaqProductFlowLambda(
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
        return new FaqProductFlowLambda(this.$flow, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a new instance through create, so one object is never run twice.
        return ((FaqProductFlowLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the flow is never returned after an error.
        PaymentScreensKt.rethrowFailure(obj);
        return this.$flow;
    }
}
