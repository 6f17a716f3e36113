/*
 * View model that adds nothing to ViewModelBase beyond passing the navigation controller to the
 * base constructor.
 */
package app.bundle.ui;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class PaymentBaseViewModel extends ViewModelBase {
   public PaymentBaseViewModel(NavControllerWithCloseAction navController) {
      super(navController);
   }
}
