/*
 * A ViewModelBase subclass that only passes its navigation controller to the parent constructor.
 */
package account;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class ProfileBaseViewModel extends ViewModelBase {
    public ProfileBaseViewModel(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
