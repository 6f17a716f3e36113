/*
 * View model that adds nothing to ViewModelBase beyond passing the navigation controller to the
 * base constructor.
 */
package app.payment.confirm3ds;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class Confirm3dsBaseViewModel extends ViewModelBase {
   public Confirm3dsBaseViewModel(NavControllerWithCloseAction navController) {
      super(navController);
   }
}
