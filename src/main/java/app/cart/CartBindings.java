package app.cart;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

/**
 * View model base bound to the given nav controller. It adds nothing of its own.
 */
public final class CartBindings extends ViewModelBase {
   public CartBindings(NavControllerWithCloseAction navController) {
      super(navController);
   }
}
