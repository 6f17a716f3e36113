/*
 * View model base for favorites navigation, built only from a navigation controller with a close
 * action.
 */
package app.catalog.load;

import app.auth2.NavControllerWithCloseAction;

import org.jetbrains.annotations.NotNull;

import ui.pager.ViewModelBase;

public final class FavoritesNavigation extends ViewModelBase {
    public FavoritesNavigation(@NotNull NavControllerWithCloseAction navControllerWithCloseAction) {
        super(navControllerWithCloseAction);
    }
}
