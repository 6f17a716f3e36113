/*
 * NavigationWithHelper is a view model that passes a navigation controller to ViewModelBase. It
 * keeps a dashboard navigation helper for its own use. Both arguments must be non-null.
 */
package chat;

import app.auth2.NavControllerWithCloseAction;

import app.navigation2.DashboardNavigationHelper;

import kotlin.jvm.internal.Intrinsics;

import ui.pager.ViewModelBase;

public final class NavigationWithHelper extends ViewModelBase {
  public final DashboardNavigationHelper dashboardNavigationHelper;

  public NavigationWithHelper(NavControllerWithCloseAction navControllerWithCloseAction, DashboardNavigationHelper dashboardNavigationHelper) {
    // The controller reaches the superclass constructor before the null checks below run.
    super(navControllerWithCloseAction);
    Intrinsics.checkNotNullParameter(navControllerWithCloseAction, "navControllerWithCloseAction");
    Intrinsics.checkNotNullParameter(dashboardNavigationHelper, "dashboardNavigationHelper");
    this.dashboardNavigationHelper = dashboardNavigationHelper;
  }
}
