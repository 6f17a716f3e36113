package app.melviren;

import app.auth2.NavControllerWithCloseAction;

import nu.f0_2;

import ui.pager.ViewModelBase;

/**
 * Navigation delegate for the chipper form that also keeps the action to run when going back with success.
 *
 * @param nav Navigation controller with custom close behavior
 * @param onBackWithSuccess Action to invoke when popping back after success
 */
public final class CloseFlowNavigation extends ViewModelBase implements lx.a_2 {

    @Override
    public final kx.b_2 a() {
        return f0_2.R();
    }

    public final kotlin.jvm.functions.Function0 onBackWithSuccess;

    public CloseFlowNavigation(NavControllerWithCloseAction nav, kotlin.jvm.functions.Function0 onBack) {
        // The nav controller goes to the base class; only the success action is held here.
        super(nav);
        this.onBackWithSuccess = onBack;
    }
}
