package ui.pager;

import androidx.navigation.NavController;

import app.auth2.NavControllerWithCloseAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the screen navigators: holds the flow's nav controller and the action that closes the
 * flow's holder.
 */
public abstract class ViewModelBase {
    public final NavControllerWithCloseAction navControllerWithCloseAction;
    public final NavController navController;

    public ViewModelBase(NavControllerWithCloseAction navControllerWithCloseAction) {
        Intrinsics.checkNotNullParameter(navControllerWithCloseAction, "navControllerWithCloseAction");
        this.navControllerWithCloseAction = navControllerWithCloseAction;
        this.navController = navControllerWithCloseAction.navController;
    }

    /**
     * Goes back one screen; on the flow's first screen there is nothing to pop, so the flow closes.
     */
    public void navigateBack() {
        if (!this.navController.popBackStack()) {
            close();
        }
    }

    /** Leaves the flow through its holder's close action. */
    public void close() {
        this.navControllerWithCloseAction.onCloseNavHolderAction.invoke();
    }
}
