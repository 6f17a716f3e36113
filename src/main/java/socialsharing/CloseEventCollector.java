package socialsharing;

import app.payment4.PaymentScreensKt;
import wj.EventBus;

/**
 * Runs once for each value it receives and ignores the value itself.
 */
public final class CloseEventCollector extends qs.i_2 implements xs.n_2 {
    public final SocialSharingViewModel viewModel;

    public CloseEventCollector(SocialSharingViewModel socialSharingViewModel, os.g_2 continuation) {
        super(2, continuation);
        this.viewModel = socialSharingViewModel;
    }

    @Override
    public final os.g_2 create(Object obj, os.g_2 continuation) {
        return new CloseEventCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        os.g_2 continuation = (os.g_2) obj2;
        CloseEventCollector closeEventCollector = (CloseEventCollector) create((qv.g0_2) obj, continuation);
        ks.z_2 unit = ks.z_2.a;
        closeEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ps.a_2 suspended = ps.a_2.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        SocialSharingViewModel socialSharingViewModel = this.viewModel;
        // Closes scope first and emits CloseState second, in the same run with no suspension in
        // between.
        EventBus.closeChannel(socialSharingViewModel.scope);
        socialSharingViewModel.eventFlow.emit(CloseState.instance);
        return ks.z_2.a;
    }
}
