/*
 * View model built around a NavControllerWithCloseAction, which goes to ViewModelBase first and is
 * then passed with its parameter name to tp.d_2.s0.
 */
package app.faq;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class CloseActionNavController extends ViewModelBase {
    public CloseActionNavController(NavControllerWithCloseAction navControllerWithCloseAction) {
        super(navControllerWithCloseAction);
        tp.d_2.s0(navControllerWithCloseAction, "navControllerWithCloseAction");
    }
}
