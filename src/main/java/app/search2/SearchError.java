/*
 * ViewModelBase subclass with no members of its own; it only forwards the navigation controller.
 */
package app.search2;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class SearchError extends ViewModelBase {
    public SearchError(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
