/*
 * View model that reports ScreenName.ForgotPasswordSuccess and, on load, emits the
 * ForgotPasswordClose singleton as a view event.
 */
package app.forgotpassword;

import app.analytics.event.ScreenName;

import app.ui.state.BaseViewModel;

public final class ForgotPasswordSuccessViewModel extends BaseViewModel {
    public final ScreenName screen = ScreenName.ForgotPasswordSuccess;

    @Override // app.ui.state.BaseViewModel
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override // app.ui.state.BaseViewModel
    public final void load() {
        this.sendViewEvent(ForgotPasswordClose.INSTANCE);
    }
}
