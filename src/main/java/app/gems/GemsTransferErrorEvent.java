/*
 * Adds nothing to ViewModelBase: it only passes the navigation controller to the superclass
 * constructor.
 */
package app.gems;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class GemsTransferErrorEvent extends ViewModelBase {

    public GemsTransferErrorEvent(NavControllerWithCloseAction navController) {
        super(navController);
    }

}
