package app.coroutine3;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

/**
 * Holds the success-back callback. The nav controller goes to ViewModelBase.
 */
public final class BackWithSuccessHandler extends ViewModelBase implements lx.a_2 {
    public final xs.a_2 onBackWithSuccess;

    public BackWithSuccessHandler(NavControllerWithCloseAction navControllerWithCloseAction, xs.a_2 actionHandler) {
        super(navControllerWithCloseAction);
        tp.d_2.s0(navControllerWithCloseAction, "navControllerWithCloseAction");
        tp.d_2.s0(actionHandler, "onBackWithSuccess");
        onBackWithSuccess = actionHandler;
    }

    @Override
    public final kx.b_2 a() {
        return nu.f0_2.R();
    }
}
