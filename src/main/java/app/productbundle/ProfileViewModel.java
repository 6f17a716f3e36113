/*
 * View model with no state of its own; it only passes the navigation controller to ViewModelBase.
 */
package app.productbundle;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class ProfileViewModel extends ViewModelBase {

    public ProfileViewModel(NavControllerWithCloseAction navAction) {
        super(navAction);
    }
}
