/*
 * A ViewModelBase that checks its navigation controller and guest callback for null, hands the
 * controller to the superclass and keeps the callback in onContinueAsGuest.
 */
package app.welcome;

import app.auth2.NavControllerWithCloseAction;

import kotlin.jvm.functions.Function0;

import runtime.Intrinsics;

import ui.pager.ViewModelBase;

public final class WelcomeGuestNavigator extends ViewModelBase {

    public final Function0 onContinueAsGuest;

    public WelcomeGuestNavigator(NavControllerWithCloseAction navControllerWithCloseAction, Function0 onContinueAsGuest) {
        super(navControllerWithCloseAction);
        // This check runs after super has already received the controller.
        Intrinsics.checkParameterNotNull(navControllerWithCloseAction, "navControllerWithCloseAction");
        Intrinsics.checkParameterNotNull(onContinueAsGuest, "onContinueAsGuest");
        this.onContinueAsGuest = onContinueAsGuest;
    }

}
