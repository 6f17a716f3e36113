/*
 * Passes the close-aware nav controller to ViewModelBase and keeps a DashboardNavigationHelper.
 * Both constructor arguments must be non-null, and no other behaviour is defined in this class.
 */
package app.ui.listing;

import app.auth2.NavControllerWithCloseAction;

import app.navigation2.DashboardNavigationHelper;

import tp.AbstractUntypedDecoder;

import ui.pager.ViewModelBase;

public final class OrderHistoryNavigator extends ViewModelBase {
    public final DashboardNavigationHelper dashboardNavigationHelper;

    public OrderHistoryNavigator(NavControllerWithCloseAction navControllerWithCloseAction, DashboardNavigationHelper dashboardNavigationHelper) {
        super(navControllerWithCloseAction);
        AbstractUntypedDecoder.checkParameterNotNull(navControllerWithCloseAction, "navControllerWithCloseAction");
        AbstractUntypedDecoder.checkParameterNotNull(dashboardNavigationHelper, "dashboardNavigationHelper");
        this.dashboardNavigationHelper = dashboardNavigationHelper;
    }
}
