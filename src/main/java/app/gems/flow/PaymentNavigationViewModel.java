/*
 * A ViewModelBase that only forwards its navigator to the superclass constructor and adds no state
 * or behaviour.
 */
package app.gems.flow;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class PaymentNavigationViewModel extends ViewModelBase {
    public PaymentNavigationViewModel(NavControllerWithCloseAction navigator) {
        super(navigator);
    }
}
