/*
 * Screen route that hands its NavControllerWithCloseAction to ViewModelBase and answers a() with
 * nu.f0_2.R() on every call.
 */
package app.checkout10;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class WalletScreenRoute extends ViewModelBase implements lx.a_2 {
    @Override
    public final kx.b_2 a() {
        return nu.f0_2.R();
    }

    public WalletScreenRoute(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
