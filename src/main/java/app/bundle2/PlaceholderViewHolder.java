/*
 * Adds nothing to ViewModelBase; it only passes the nav controller to that constructor.
 */
package app.bundle2;

public final class PlaceholderViewHolder extends ui.pager.ViewModelBase {

    public PlaceholderViewHolder(app.auth2.NavControllerWithCloseAction navController) {
        super(navController);
    }
}
