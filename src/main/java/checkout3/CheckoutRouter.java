/*
 * Passes the close-capable navigation controller up to ViewModelBase and adds no routing of its
 * own.
 */
package checkout3;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class CheckoutRouter extends ViewModelBase {
    public CheckoutRouter(NavControllerWithCloseAction navControllerWithCloseAction) {
        super(navControllerWithCloseAction);
    }
}
