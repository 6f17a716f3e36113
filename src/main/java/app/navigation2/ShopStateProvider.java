package app.navigation2;

import app.callbacks.ActionCallback;
import app.coroutines.Continuation2;
import app.payment4.PaymentScreensKt;
import app.util.bus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One-argument callback whose result is EventBus.observe of the view model's navigationEvents.
 * Unlike the two-argument callbacks, invoke returns whatever invokeSuspend returns.
 */
public final class ShopStateProvider extends qs.i_2 implements ActionCallback {
    public final DashboardViewModel viewModel;

    public ShopStateProvider(DashboardViewModel dashboardViewModel, Continuation2 continuation2) {
        super(1, continuation2);
        this.viewModel = dashboardViewModel;
    }

    @Override
    @Nullable
    public Object invoke(Object continuation2) {
        return ((ShopStateProvider) create((Continuation2) continuation2)).invokeSuspend(ks.z_2.a);
    }

    @Override
    @NotNull
    public Continuation2 create(@Nullable Continuation2 completion) {
        return new ShopStateProvider(viewModel, completion);
    }

    @Override
    @Nullable
    public Object invokeSuspend(@NotNull Object result) {
        ps.a_2 suspended = ps.a_2.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        return EventBus.observe(viewModel.navigationEvents);
    }
}
