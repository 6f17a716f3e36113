/*
 * A ViewModelBase built on a navigation controller with a close action, which also holds a
 * CommonScopeHolder under the name cartUpdatedDuringPaymentNotifier.
 */
package app.auth;

import app.auth2.NavControllerWithCloseAction;
import app.purchase.CommonScopeHolder;
import tp.AbstractUntypedDecoder;
import ui.pager.ViewModelBase;

public final class PaymentCloseController extends ViewModelBase {
    public final CommonScopeHolder cartUpdatedDuringPaymentNotifier;

    public PaymentCloseController(NavControllerWithCloseAction navControllerWithCloseAction, CommonScopeHolder commonScopeHolder) {
        // Java requires the super call first, so the base constructor receives the controller
        // before the null check below runs.
        super(navControllerWithCloseAction);
        AbstractUntypedDecoder.checkParameterNotNull(navControllerWithCloseAction, "navControllerWithCloseAction");
        AbstractUntypedDecoder.checkParameterNotNull(commonScopeHolder, "cartUpdatedDuringPaymentNotifier");
        this.cartUpdatedDuringPaymentNotifier = commonScopeHolder;
    }
}
