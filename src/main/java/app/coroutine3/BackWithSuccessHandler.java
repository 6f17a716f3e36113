/*
 * View model that passes a NavControllerWithCloseAction to ViewModelBase and keeps a no-argument
 * callback in onBackWithSuccess; as a Koin component, its getKoin returns whatever nu.f0_2.R()
 * gives.
 */
package app.coroutine3;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class BackWithSuccessHandler extends ViewModelBase implements org.koin.core.component.KoinComponent {
    /**
     * Stored as given; this class itself never invokes it.
     */
    public final kotlin.jvm.functions.Function0 onBackWithSuccess;

    public BackWithSuccessHandler(NavControllerWithCloseAction navControllerWithCloseAction, kotlin.jvm.functions.Function0 actionHandler) {
        super(navControllerWithCloseAction);
        tp.d_2.s0(navControllerWithCloseAction, "navControllerWithCloseAction");
        tp.d_2.s0(actionHandler, "onBackWithSuccess");
        onBackWithSuccess = actionHandler;
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return nu.f0_2.R();
    }
}
