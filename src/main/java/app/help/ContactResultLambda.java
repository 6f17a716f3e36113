package app.help;

import app.payment4.PaymentScreensKt;
import ks.Unit;
import os.Continuation2;
import ps.CoroutineSingletons;
import qs.SuspendLambda;
import tv.FlowArray;
import xs.ActionCallback;

/**
 * One-argument suspend block that only hands back the flow it captured, so a collector can get
 * that flow each time the block runs.
 */
public final class ContactResultLambda extends SuspendLambda implements ActionCallback {
    public final FlowArray $result;

    public ContactResultLambda(FlowArray flowArray, Continuation2 continuation2) {
        super(1, continuation2);
        this.$result = flowArray;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        return new ContactResultLambda(this.$result, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation2 continuation2 = (Continuation2) obj;
        // Each call gets a fresh copy bound to the given continuation and starts it with Unit.
        return ((ContactResultLambda) create(continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is thrown before the flow is returned.
        PaymentScreensKt.rethrowFailure(obj);
        return this.$result;
    }
}
