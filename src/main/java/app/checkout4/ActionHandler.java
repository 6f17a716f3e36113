/*
 * View model that only hands its navigation controller with close action up to ViewModelBase.
 */
package app.checkout4;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class ActionHandler extends ViewModelBase {
    public ActionHandler(NavControllerWithCloseAction navControllerWithCloseAction) {
        super(navControllerWithCloseAction);
    }
}
