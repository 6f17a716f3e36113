/*
 * GemsViewState holding the purchase item list and the page index to select first.
 * GemsValueUpdater rebuilds it with a new list, and equality covers both fields.
 */
package app.earn;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ValueState extends GemsViewState {

    public final List items;

    public final int initiallySelectedPage;

    public ValueState(int initiallySelectedPage, List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The list reference is stored as given, and equals and hashCode depend on its contents
        // through List.equals and List.hashCode.
        this.items = items;
        this.initiallySelectedPage = initiallySelectedPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueState)) {
            return false;
        }
        ValueState other = (ValueState) obj;
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return this.initiallySelectedPage == other.initiallySelectedPage;
    }

    @Override
    public final int hashCode() {
        // The items hash times 31, plus the page index, since Integer.hashCode returns the int
        // unchanged.
        return Integer.hashCode(this.initiallySelectedPage) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(items=" + this.items + ", initiallySelectedPage=" + this.initiallySelectedPage + ")";
    }
}
