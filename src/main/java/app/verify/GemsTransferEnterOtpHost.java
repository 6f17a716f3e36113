/*
 * Adds nothing to ViewModelBase beyond passing it the navigation controller it is built with.
 */
package app.verify;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class GemsTransferEnterOtpHost extends ViewModelBase
{
    public GemsTransferEnterOtpHost(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
