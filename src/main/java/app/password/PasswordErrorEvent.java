/*
 * Adds nothing to ViewModelBase beyond passing the navigation controller to the superclass
 * constructor.
 */
package app.password;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class PasswordErrorEvent extends ViewModelBase {

    public PasswordErrorEvent(NavControllerWithCloseAction navController) {
        super(navController);
    }

}
