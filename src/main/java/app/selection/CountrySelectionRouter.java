package app.selection;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class CountrySelectionRouter extends ViewModelBase {
    public CountrySelectionRouter(NavControllerWithCloseAction navControllerWithCloseAction) {
        // Only hands the controller up; the screen's two events are routed below.
        super(navControllerWithCloseAction);
    }

    /**
     * The chosen country is stored: the first run, which went welcome -> country (CountrySelectionHandler,
     * SuccessResultAction's else branch), is over and its holder closes.
     */
    public final void selectAlternate() {
        close();
    }

    /** Back from the first-run country screen. */
    public final void selectDefault() {
        navigateBack();
    }
}
