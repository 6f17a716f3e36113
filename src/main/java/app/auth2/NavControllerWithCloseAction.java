/*
 * Pairs a NavController with a no-argument close callback. AuthFlowScreen reads navController for
 * toolbar observation and its nav host, and it hands the whole pair to AuthNavGraphBuilder.
 * Equality compares both fields.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class NavControllerWithCloseAction {
    public final androidx.navigation.NavController navController;
    public final kotlin.jvm.functions.Function0 onCloseNavHolderAction;

    /**
     * The constructor does not check for null, but hashCode dereferences both fields, so hashing
     * needs both values non-null; equals copes with nulls through areEqual.
     */
    public NavControllerWithCloseAction(androidx.navigation.NavController navController, kotlin.jvm.functions.Function0 onCloseNavHolderAction) {
        this.navController = navController;
        this.onCloseNavHolderAction = onCloseNavHolderAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavControllerWithCloseAction)) {
            return false;
        }
        NavControllerWithCloseAction other = (NavControllerWithCloseAction) obj;
        androidx.navigation.NavController navController = other.navController;
        if (!Intrinsics.areEqual(this.navController, navController)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onCloseNavHolderAction, other.onCloseNavHolderAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The callback's hash plus 31 times the controller's hash, the same 31-step scheme the
        // other value types here use.
        return this.onCloseNavHolderAction.hashCode() + (this.navController.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavControllerWithCloseAction(navController=");
        sb.append(this.navController);
        sb.append(", onCloseNavHolderAction=");
        sb.append(this.onCloseNavHolderAction);
        sb.append(")");
        return sb.toString();
    }
}
