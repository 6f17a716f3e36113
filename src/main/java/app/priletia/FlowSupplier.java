package app.priletia;

import app.payment4.PaymentScreensKt;

/**
 * Suspend lambda taking one argument. It returns the captured flow unchanged and starts no
 * collection itself.
 */
public final class FlowSupplier extends qs.i_2 implements xs.k_2 {
    public final tv.e_2 flow;

    public FlowSupplier(
            tv.e_2 flow,
            os.g_2 continuation
    ) {
        super(1, continuation);
        this.flow = flow;
    }

    @Override
    public final os.g_2 create(os.g_2 continuation) {
        // Each run gets a fresh instance that shares the same flow.
        return new FlowSupplier(flow, continuation);
    }

    @Override
    public final Object invoke(Object scope) {
        return ((FlowSupplier)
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
