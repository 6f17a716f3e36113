package app.help;

import app.payment4.PaymentScreensKt;
import ks.Unit;
import os.Continuation2;
import ps.CoroutineSingletons;
import qs.SuspendLambda;
import tv.FlowArray;
import xs.ActionCallback;

/**
 * One-argument suspend block that returns only the captured flow. The collector runs it to get the
 * flow it collects.
 */
public final class FlowSourceLambda extends SuspendLambda implements ActionCallback {
    public final FlowArray $flow;

    public FlowSourceLambda(FlowArray flowArray, Continuation2 continuation2) {
        super(1, continuation2);
        this.$flow = flowArray;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        return new FlowSourceLambda(this.$flow, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation2 continuation2 = (Continuation2) obj;
        // A fresh copy bound to the continuation is started with Unit.
        return ((FlowSourceLambda) create(continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown before the flow is returned.
        PaymentScreensKt.rethrowFailure(obj);
        return this.$flow;
    }
}
