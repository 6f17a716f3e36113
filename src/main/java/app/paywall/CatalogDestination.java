/*
 * Passes its navigation controller to the view model base and adds no behavior of its own.
 */
package app.paywall;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class CatalogDestination extends ViewModelBase {
    public CatalogDestination(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
