/*
 * Passes its NavControllerWithCloseAction unchanged to ViewModelBase and adds no behavior of its
 * own.
 */
package app.faq2;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class FaqNavigationEvent extends ViewModelBase {
    public FaqNavigationEvent(NavControllerWithCloseAction navControllerWithCloseAction) {
        super(navControllerWithCloseAction);
    }
}
