/*
 * View model with no state of its own; its constructor only forwards the navigation controller to
 * ViewModelBase.
 */
package passwordreset;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class ResetPasswordViewModel extends ViewModelBase {

    public ResetPasswordViewModel(NavControllerWithCloseAction navAction) {
        super(navAction);
    }
}
