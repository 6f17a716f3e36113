package app.cart;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

/**
 * View model base bound to the given nav controller; dismiss closes the cart's host.
 */
public final class CartBindings extends ViewModelBase {
   public CartBindings(NavControllerWithCloseAction navController) {
      super(navController);
   }

   /** Closes the cart's host (its sheet). */
   public final void dismiss() {
      close();
   }
}
