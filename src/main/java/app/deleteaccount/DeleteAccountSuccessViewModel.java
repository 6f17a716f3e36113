/*
 * View model for the account-deletion success screen. It reports ScreenName.DeleteAccountSuccess
 * and, on load, sends the shared DeleteAccountSuccessEvent instance to its view.
 */
package app.deleteaccount;

import app.analytics.event.ScreenName;

import app.ui.state.BaseViewModel;

public final class DeleteAccountSuccessViewModel extends BaseViewModel {
    @Override
    public final ScreenName getScreenName() {
        return this.screen;
    }

    @Override
    public final void load() {
        this.sendViewEvent(DeleteAccountSuccessEvent.instance);
    }

    public final ScreenName screen = ScreenName.DeleteAccountSuccess;
}
