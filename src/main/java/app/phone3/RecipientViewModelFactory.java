/*
 * ViewModelBase subclass that only passes the navigation controller to its superclass.
 */
package app.phone3;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class RecipientViewModelFactory extends ViewModelBase {
    public RecipientViewModelFactory(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
