/*
 * View model that hands its navigation controller to ViewModelBase and adds nothing else.
 */
package product;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class ProductErrorItem extends ViewModelBase {
    public ProductErrorItem(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
