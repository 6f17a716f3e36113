/*
 * A ViewModelBase that only forwards its navigator to the superclass constructor and adds nothing
 * else.
 */
package app.settings2;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class NavigationViewModel extends ViewModelBase {
    public NavigationViewModel(NavControllerWithCloseAction navigator) {
        super(navigator);
    }
}
