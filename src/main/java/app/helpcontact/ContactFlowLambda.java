package app.helpcontact;

import app.payment4.PaymentScreensKt;

/**
 * Single-argument suspend lambda that just hands back the flow it was built with. collectInScope
 * uses it as the flow supplier.
 */
public final class ContactFlowLambda extends qs.i_2 implements xs.k_2 {
    public final tv.e_2 source;

    public ContactFlowLambda(tv.e_2 flowArray, os.g_2 continuation) {
        super(1, continuation);
        this.source = flowArray;
    }

    @Override
    public final os.g_2 create(os.g_2 continuation) {
        return new ContactFlowLambda(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ContactFlowLambda) create((os.g_2) obj)).invokeSuspend(ks.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ps.a_2 coroutineSingletons = ps.a_2.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the flow is returned.
        PaymentScreensKt.rethrowFailure(obj);
        return this.source;
    }
}
