/*
 * View model that passes its navigation controller straight to ViewModelBase and adds nothing
 * else.
 */
package app.ui.products;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class ShopErrorItem extends ViewModelBase {
    public ShopErrorItem(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
