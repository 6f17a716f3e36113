/*
 * ViewModelBase subtype that hands a NavControllerWithCloseAction to its base class and holds a
 * DashboardNavigationHelper in a public final field.
 */
package app.earn;

import app.auth2.NavControllerWithCloseAction;
import app.navigation2.DashboardNavigationHelper;
import kotlin.jvm.internal.Intrinsics;
import ui.pager.ViewModelBase;

public final class DashboardNavigator extends ViewModelBase {

    public final DashboardNavigationHelper dashboardNavigationHelper;

    public DashboardNavigator(NavControllerWithCloseAction navControllerWithCloseAction, DashboardNavigationHelper dashboardNavigationHelper) {
        // Java requires the super call first, so the base constructor receives the controller
        // before the null check below runs.
        super(navControllerWithCloseAction);
        Intrinsics.checkNotNullParameter(navControllerWithCloseAction, "navControllerWithCloseAction");
        Intrinsics.checkNotNullParameter(dashboardNavigationHelper, "dashboardNavigationHelper");
        this.dashboardNavigationHelper = dashboardNavigationHelper;
    }
}
