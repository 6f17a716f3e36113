/*
 * Adds nothing to ViewModelBase; its constructor only hands the navigation controller to the
 * superclass.
 */
package app.recipient2;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class RecipientEffectFactory extends ViewModelBase {
    public RecipientEffectFactory(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
