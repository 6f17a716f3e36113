/*
 * A ViewModelBase subclass with no logic of its own, built from a navigation controller.
 */
package app.emailchange;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class EmailChangeFailure extends ViewModelBase {

    public EmailChangeFailure(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
