package app.search2;

import app.payment4.PaymentScreensKt;
import app.ui.refresh.Refresher;

/**
 * Suspend lambda taking two arguments. It ignores the emitted value and calls refresh once per
 * emission.
 */
public final class RefreshCollector extends qs.i_2 implements xs.n_2 {
    public final Refresher refresher;

    public RefreshCollector(
            Refresher refresher,
            os.g_2 continuation
    ) {
        super(2, continuation);
        this.refresher = refresher;
    }

    @Override
    public final os.g_2 create(Object value, os.g_2 continuation) {
        // The value is dropped. Only the refresher carries over to the new instance.
        return new RefreshCollector(refresher, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RefreshCollector)
                create((ks.z_2) value, (os.g_2) continuation))
                .invokeSuspend(ks.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ps.a_2 suspended = ps.a_2.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        this.refresher.refresh();
        return ks.z_2.a;
    }
}
