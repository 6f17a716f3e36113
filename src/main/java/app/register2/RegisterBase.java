/*
 * Registration view model base that only passes its navigation controller with close action to
 * ViewModelBase, adding no state of its own.
 */
package app.register2;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class RegisterBase extends ViewModelBase {
    public RegisterBase(NavControllerWithCloseAction navControllerWithCloseAction) {
        super(navControllerWithCloseAction);
    }
}
