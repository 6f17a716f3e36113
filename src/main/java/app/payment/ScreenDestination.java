/*
 * A ViewModelBase built on a NavControllerWithCloseAction. Its a() returns
 * AppContextProvider.getKoin(), which satisfies the a_2 interface.
 */
package app.payment;

import app.auth2.NavControllerWithCloseAction;
import nu.AppContextProvider;
import injection.b_2;
import lx.a_2;
import ui.pager.ViewModelBase;

public final class ScreenDestination extends ViewModelBase implements a_2 {
  @Override
  public b_2 a() {
    return AppContextProvider.getKoin();
  }

  public ScreenDestination(NavControllerWithCloseAction navController) {
    super(navController);
  }
}
