package app.selection;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class CountrySelectionRouter extends ViewModelBase {
    public CountrySelectionRouter(NavControllerWithCloseAction navControllerWithCloseAction) {
        // Only hands the controller up; the screen's two events are routed below.
        super(navControllerWithCloseAction);
    }

    /** The chosen country is stored: the first-run welcome (its auth flow's start) follows. */
    public final void selectAlternate() {
        com.bumptech.glide.c_2.U0(this.navController, "first_time_welcome_auth_flow", null);
    }

    /** Back from the first-run country screen. */
    public final void selectDefault() {
        navigateBack();
    }
}
