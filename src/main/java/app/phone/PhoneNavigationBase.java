/*
 * A ViewModelBase that only passes its NavControllerWithCloseAction to the superclass and adds no
 * state.
 */
package app.phone;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class PhoneNavigationBase extends ViewModelBase {

    public PhoneNavigationBase(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
