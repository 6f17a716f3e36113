/*
 * ViewModelBase subclass that only passes its navigation controller to the base constructor.
 */
package app.payment.otp;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class OtpPaymentStarter
extends ViewModelBase {
    public OtpPaymentStarter(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
