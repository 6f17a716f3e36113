package app.cdp.wallet;

import app.auth2.NavControllerWithCloseAction;

import app.help.StateHolder;

import app.navigation2.DashboardNavigationHelper;

import tp.AbstractUntypedDecoder;

import ui.pager.ViewModelBase;

/**
 * Every dependency is checked for null once the superclass is built with the navigation
 * controller. Only the navigation helper is kept as a field.
 */
public final class DashboardNavigationHost extends ViewModelBase
{
    public final DashboardNavigationHelper dashboardNavigationHelper;

    public DashboardNavigationHost(NavControllerWithCloseAction navControllerWithCloseAction, DashboardNavigationHelper dashboardNavigationHelper, StateHolder globalAlertDialogHandler)
    {
        super(navControllerWithCloseAction);
        AbstractUntypedDecoder.checkParameterNotNull(navControllerWithCloseAction, "navControllerWithCloseAction");
        AbstractUntypedDecoder.checkParameterNotNull(dashboardNavigationHelper, "dashboardNavigationHelper");
        AbstractUntypedDecoder.checkParameterNotNull(globalAlertDialogHandler, "globalAlertDialogHandler");
        this.dashboardNavigationHelper = dashboardNavigationHelper;
    }
}
