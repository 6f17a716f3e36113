/*
 * ViewModelBase subtype that only passes its NavControllerWithCloseAction to the superclass
 * constructor.
 */
package profile.edit;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class ProfileLoadFailure extends ViewModelBase {
    public ProfileLoadFailure(NavControllerWithCloseAction navControllerWithCloseAction) {
        super(navControllerWithCloseAction);
    }
}
