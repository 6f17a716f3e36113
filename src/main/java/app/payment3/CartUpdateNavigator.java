/*
 * A ViewModelBase subclass that hands a navigation controller to its base class and keeps a
 * CommonScopeHolder as cartUpdatedDuringPaymentNotifier.
 */
package app.payment3;

import app.auth2.NavControllerWithCloseAction;
import app.purchase.CommonScopeHolder;
import tp.AbstractUntypedDecoder;
import ui.pager.ViewModelBase;

public final class CartUpdateNavigator extends ViewModelBase {
	public final CommonScopeHolder cartUpdatedDuringPaymentNotifier;

	public CartUpdateNavigator(NavControllerWithCloseAction navControllerWithCloseAction, CommonScopeHolder commonScopeHolder) {
		// The null checks run inside the super call's argument, because Java allows no statements
		// ahead of super(...).
		super(checkedNav(navControllerWithCloseAction, commonScopeHolder));
		this.cartUpdatedDuringPaymentNotifier = commonScopeHolder;
	}

	/**
	 * Rejects a null for either argument before the base class sees the controller, and returns
	 * the controller unchanged.
	 */
	private static NavControllerWithCloseAction checkedNav(NavControllerWithCloseAction navControllerWithCloseAction, CommonScopeHolder commonScopeHolder) {
		AbstractUntypedDecoder.checkParameterNotNull(navControllerWithCloseAction, "navControllerWithCloseAction");
		AbstractUntypedDecoder.checkParameterNotNull(commonScopeHolder, "cartUpdatedDuringPaymentNotifier");
		return navControllerWithCloseAction;
	}
}
