/*
 * Passes the navigation controller to ViewModelBase and adds nothing of its own.
 */
package app.order;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class OrderDetailBaseViewModel extends ViewModelBase {
    public OrderDetailBaseViewModel(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
