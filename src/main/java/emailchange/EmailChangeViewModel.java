/*
 * View model with no state of its own; it passes the navigation controller straight to
 * ViewModelBase.
 */
package emailchange;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class EmailChangeViewModel extends ViewModelBase {

    public EmailChangeViewModel(NavControllerWithCloseAction navControllerWrapper) {
        super(navControllerWrapper);
    }
}
