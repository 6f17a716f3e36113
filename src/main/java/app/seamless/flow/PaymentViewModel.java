/*
 * View model that only passes its navigation controller to ViewModelBase and adds nothing of its
 * own.
 */
package app.seamless.flow;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class PaymentViewModel extends ViewModelBase {
   public PaymentViewModel(NavControllerWithCloseAction navController) {
      super(navController);
   }
}
