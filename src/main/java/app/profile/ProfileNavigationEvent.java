/*
 * Passes its NavControllerWithCloseAction unchanged to ViewModelBase and adds nothing else.
 */
package app.profile;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class ProfileNavigationEvent extends ViewModelBase {
    public ProfileNavigationEvent(NavControllerWithCloseAction navControllerWithCloseAction) {
        super(navControllerWithCloseAction);
    }
}
