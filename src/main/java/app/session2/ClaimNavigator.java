/*
 * Turns ClaimNavigation signals into calls on the navigation controller handed to ViewModelBase.
 */
package app.session2;

import app.auth2.NavControllerWithCloseAction;

import app.navigation.Components;

import kotlin.jvm.internal.Intrinsics;

import r4.m_2;

import ui.pager.ViewModelBase;

public final class ClaimNavigator extends ViewModelBase {
    public ClaimNavigator(NavControllerWithCloseAction navControllerWithCloseAction) {
        super(navControllerWithCloseAction);
        // Java needs super(...) first, so this null check runs only after the base constructor
        // already holds the controller.
        Intrinsics.checkNotNullParameter(navControllerWithCloseAction, "navControllerWithCloseAction");
    }

    public final void handleNavigation(ClaimNavigation navigation) {
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        // Back closes; any ClaimNavigation other than Back or Close falls through both checks and
        // does nothing.
        if (Intrinsics.areEqual(navigation, BackNavigation.INSTANCE)) {
            close();
        } else if (Intrinsics.areEqual(navigation, CloseNavigation.INSTANCE)) {
            m_2.o(this.navController, Components.getCloseDestination(this.navController), true);
        }
    }
}
