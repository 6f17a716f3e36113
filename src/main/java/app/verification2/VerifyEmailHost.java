/*
 * ViewModelBase subclass with no members of its own; it only passes the navigation controller to
 * its parent constructor.
 */
package app.verification2;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class VerifyEmailHost extends ViewModelBase {
    public VerifyEmailHost(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
