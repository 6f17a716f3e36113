/*
 * Navigation holder for settings that passes the given controller unchanged to ViewModelBase.
 */
package app.ui.settings;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class SettingsNavigation extends ViewModelBase {

   public SettingsNavigation(
       NavControllerWithCloseAction navController) {
      super(navController);
   }
}
