/*
 * ViewModelBase subclass that only forwards the navigation controller to its superclass.
 */
package app.priletia;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class ProductsBaseState extends ViewModelBase {
    public ProductsBaseState(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
