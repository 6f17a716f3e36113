/*
 * A view model that only hands its navigation controller to ViewModelBase and adds no behaviour of
 * its own.
 */
package app.gems.transfer;

import ui.pager.ViewModelBase;

import app.auth2.NavControllerWithCloseAction;

public final class GemsTransferBaseViewModel extends ViewModelBase {
    public GemsTransferBaseViewModel(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
