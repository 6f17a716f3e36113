/*
 * ViewModelBase subclass that forwards its NavControllerWithCloseAction to the superclass and adds
 * no state.
 */
package app.paymentwebview;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class PaymentInitState extends ViewModelBase {

    public PaymentInitState(NavControllerWithCloseAction arg) {
        super(arg);
    }
}
