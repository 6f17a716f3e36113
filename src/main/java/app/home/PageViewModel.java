/*
 * View model with no behaviour of its own that hands its navigation controller to ViewModelBase.
 */
package app.home;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class PageViewModel extends ViewModelBase {
    public PageViewModel(NavControllerWithCloseAction navControllerWithCloseAction) {
        super(navControllerWithCloseAction);
    }
}
