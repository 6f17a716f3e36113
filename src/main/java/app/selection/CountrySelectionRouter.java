package app.selection;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class CountrySelectionRouter extends ViewModelBase {
    public CountrySelectionRouter(NavControllerWithCloseAction navControllerWithCloseAction) {
        // Adds nothing to ViewModelBase and only hands the controller up.
        super(navControllerWithCloseAction);
    }
}
