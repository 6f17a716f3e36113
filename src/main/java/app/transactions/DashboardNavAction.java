/*
 * Keeps a dashboard navigation helper next to the close-capable navigation controller, which it
 * hands to its ViewModelBase parent.
 */
package app.transactions;

import app.auth2.NavControllerWithCloseAction;

import app.navigation2.DashboardNavigationHelper;

import tp.AbstractUntypedDecoder;

import ui.pager.ViewModelBase;

public final class DashboardNavAction extends ViewModelBase {
    public final DashboardNavigationHelper dashboardNavigationHelper;

    public DashboardNavAction(NavControllerWithCloseAction navControllerWithCloseAction, DashboardNavigationHelper dashboardNavigationHelper) {
        // Java requires the super call first, so the parent receives the controller before the
        // null checks below run.
        super(navControllerWithCloseAction);
        AbstractUntypedDecoder.checkParameterNotNull(navControllerWithCloseAction, "navControllerWithCloseAction");
        AbstractUntypedDecoder.checkParameterNotNull(dashboardNavigationHelper, "dashboardNavigationHelper");
        this.dashboardNavigationHelper = dashboardNavigationHelper;
    }
}
