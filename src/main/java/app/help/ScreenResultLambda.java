package app.help;

import app.payment4.PaymentScreensKt;
import ks.Unit;
import os.Continuation2;
import ps.CoroutineSingletons;
import qs.SuspendLambda;
import tv.FlowArray;
import xs.ActionCallback;

/**
 * One-argument suspend block that only returns the captured flow. The collector calls it to get
 * the flow it should collect.
 */
public final class ScreenResultLambda extends SuspendLambda implements ActionCallback {
    public final FlowArray $result;

    public ScreenResultLambda(FlowArray flowArray, Continuation2 continuation2) {
        super(1, continuation2);
        this.$result = flowArray;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        return new ScreenResultLambda(this.$result, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation2 continuation2 = (Continuation2) obj;
        // A fresh copy bound to the continuation is started with Unit.
        return ((ScreenResultLambda) create(continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown before the flow is handed out.
        PaymentScreensKt.rethrowFailure(obj);
        return this.$result;
    }
}
