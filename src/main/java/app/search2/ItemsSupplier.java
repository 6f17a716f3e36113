package app.search2;

import app.payment4.PaymentScreensKt;

/**
 * Suspend lambda taking one argument. It returns the captured flow unchanged as the source that
 * VoiceSearchCollector collects.
 */
public final class ItemsSupplier extends qs.i_2 implements xs.k_2 {
    public final tv.e_2 flow;

    public ItemsSupplier(
            tv.e_2 flow,
            os.g_2 continuation
    ) {
        super(1, continuation);
        this.flow = flow;
    }

    @Override
    public final os.g_2 create(os.g_2 continuation) {
        // Each run gets a fresh instance that shares the same flow.
        return new ItemsSupplier(flow, continuation);
    }

    @Override
    public final Object invoke(Object scope) {
        return ((ItemsSupplier)
                create((os.g_2) scope))
                .invokeSuspend(ks.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ps.a_2 suspended = ps.a_2.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        return flow;
    }
}
