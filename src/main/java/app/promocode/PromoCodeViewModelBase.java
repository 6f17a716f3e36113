/*
 * Thin ViewModelBase subclass that forwards its NavControllerWithCloseAction to the parent
 * constructor and adds nothing.
 */
package app.promocode;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class PromoCodeViewModelBase extends ViewModelBase {
    public PromoCodeViewModelBase(NavControllerWithCloseAction navControllerWithCloseAction) {
        super(navControllerWithCloseAction);
    }
}
