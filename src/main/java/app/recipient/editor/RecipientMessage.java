/*
 * View model that adds nothing to ViewModelBase beyond passing it the navigation controller.
 */
package app.recipient.editor;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class RecipientMessage extends ViewModelBase {
   public RecipientMessage(NavControllerWithCloseAction navController) {
      super(navController);
   }
}
