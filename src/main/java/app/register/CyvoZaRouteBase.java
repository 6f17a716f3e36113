/*
 * Screen route that only passes its NavControllerWithCloseAction to ViewModelBase and adds nothing
 * else.
 */
package app.register;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class CyvoZaRouteBase extends ViewModelBase {
    public CyvoZaRouteBase(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
