/*
 * PageState carrying a non-null list of page items. Two Visible states are equal when their lists
 * hold equal elements in the same order, as List.equals defines.
 */
package app.earn;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Visible extends PageState {

    public final List pageItems;

    public Visible(List pageItems) {
        Intrinsics.checkNotNullParameter(pageItems, "pageItems");
        this.pageItems = pageItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Visible)) {
            return false;
        }
        Visible other = (Visible) obj;
        if (!Intrinsics.areEqual(this.pageItems, other.pageItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hashCode, which keeps it consistent with the list comparison in
        // equals.
        return this.pageItems.hashCode();
    }

    @Override
    public final String toString() {
        return "Visible(pageItems=" + this.pageItems + ")";
    }
}
