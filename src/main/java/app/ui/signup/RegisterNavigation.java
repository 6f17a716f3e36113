/*
 * Navigation holder for registration that passes the given controller unchanged to ViewModelBase.
 */
package app.ui.signup;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class RegisterNavigation extends ViewModelBase {

   public RegisterNavigation(
       NavControllerWithCloseAction navController) {
      super(navController);
   }
}
