package socialsharing;

import app.payment4.PaymentScreensKt;

/**
 * Gets a Boolean per call. Each call copies the flag into a fresh instance, so runs do not share a
 * value.
 */
public final class ToggleVisibilityCollector extends qs.i_2 implements xs.n_2 {
    public boolean visible;
    public final SocialSharingViewModel viewModel;

    public ToggleVisibilityCollector(SocialSharingViewModel socialSharingViewModel, os.g_2 continuation) {
        super(2, continuation);
        this.viewModel = socialSharingViewModel;
    }

    @Override
    public final os.g_2 create(Object obj, os.g_2 continuation) {
        ToggleVisibilityCollector toggleVisibilityCollector = new ToggleVisibilityCollector(this.viewModel, continuation);
        // The argument must be a Boolean, and anything else throws ClassCastException.
        toggleVisibilityCollector.visible = ((Boolean) obj).booleanValue();
        return toggleVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        os.g_2 continuation = (os.g_2) obj2;
        ToggleVisibilityCollector toggleVisibilityCollector = (ToggleVisibilityCollector) create(Boolean.valueOf(booleanValue), continuation);
        ks.z_2 unit = ks.z_2.a;
        toggleVisibilityCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ps.a_2 suspended = ps.a_2.COROUTINE_SUSPENDED;
        // Rethrows an incoming failure before promptState is touched.
        PaymentScreensKt.rethrowFailure(obj);
        // A true flag hides the prompt.
        if (this.visible) {
            // Only reached for true. False leaves promptState unchanged and never sets it to
            // visible.
            this.viewModel.promptState.m(HiddenState.instance);
        }
        return ks.z_2.a;
    }
}
