/*
 * ViewModelBase subclass that only forwards its NavControllerWithCloseAction to the base
 * constructor.
 */
package app.bundle;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class CheckoutNavigator extends ViewModelBase {
  public CheckoutNavigator(NavControllerWithCloseAction navController) {
    super(navController);
  }
}
