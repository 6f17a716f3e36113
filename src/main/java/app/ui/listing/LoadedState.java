/*
 * Immutable screen state for a loaded list: the rows, the search query and the swipe-refresh flag,
 * with value equality over all three. copy$default builds a new state and keeps each old field
 * whose mask bit is set.
 */
package app.ui.listing;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.util.List;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

public final class LoadedState extends ViewState {
    public final List items;
    public final String searchQuery;
    public final boolean swipeRefreshIndicatorVisibility;

    /**
     * The constructor order is query, list, flag, unlike copy$default, which takes list, query,
     * flag.
     */
    public LoadedState(String str, List list, boolean z) {
        this.items = list;
        this.searchQuery = str;
        this.swipeRefreshIndicatorVisibility = z;
    }

    /**
     * Bit 1 keeps items, bit 2 keeps searchQuery and bit 4 keeps the flag; for example, mask 2
     * with list L and false gives L, the old query and false. Items and query must both be
     * non-null after this substitution.
     */
    public static LoadedState copy$default(LoadedState loadedState, List list, String str, boolean z, int i) {
        if ((i & 1) != 0) {
            list = loadedState.items;
        }
        if ((i & 2) != 0) {
            str = loadedState.searchQuery;
        }
        if ((i & 4) != 0) {
            z = loadedState.swipeRefreshIndicatorVisibility;
        }
        loadedState.getClass();
        AbstractUntypedDecoder.checkParameterNotNull(list, "items");
        AbstractUntypedDecoder.checkParameterNotNull(str, "searchQuery");
        return new LoadedState(str, list, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) obj;
        return AbstractUntypedDecoder.objectsEqual(this.items, loadedState.items) && AbstractUntypedDecoder.objectsEqual(this.searchQuery, loadedState.searchQuery) && this.swipeRefreshIndicatorVisibility == loadedState.swipeRefreshIndicatorVisibility;
    }

    /**
     * Mixes the same three fields that equals compares.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.swipeRefreshIndicatorVisibility) + HashUtils.combine(this.searchQuery, this.items.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Loaded(items=");
        sb.append(this.items);
        sb.append(", searchQuery=");
        sb.append(this.searchQuery);
        sb.append(", swipeRefreshIndicatorVisibility=");
        return w0_2.l(sb, this.swipeRefreshIndicatorVisibility, ")");
    }
}
