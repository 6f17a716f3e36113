/*
 * Holds the loaded screen state: the rows shown, the active search query and whether the
 * swipe-refresh indicator is visible. ProcessorResultContinuation builds it after each page
 * result, and PaginationViewModel.refresh reads its searchQuery for the next fetch. The static
 * copy method gives a new instance with chosen fields replaced.
 */
package app.transactions;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.util.List;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

public final class LoadedState extends PaginationState {
    public final List listItems;
    public final String searchQuery;
    public final boolean swipeRefreshIndicatorVisibility;

    /**
     * The parameter order (searchQuery, then listItems) differs from copy's order (listItems, then
     * searchQuery), so check call sites when adding arguments.
     */
    public LoadedState(String searchQuery, List listItems, boolean swipeRefreshIndicatorVisibility) {
        this.listItems = listItems;
        this.searchQuery = searchQuery;
        this.swipeRefreshIndicatorVisibility = swipeRefreshIndicatorVisibility;
    }

    /**
     * Each set bit in mask keeps the old value and ignores the argument: bit 1 keeps listItems,
     * bit 2 keeps searchQuery, bit 4 keeps swipeRefreshIndicatorVisibility. For example, mask 2
     * with (newList, null, false) keeps the old query and takes newList and false, so the null
     * query argument is never used.
     */
    public static LoadedState copy(LoadedState loadedState, List listItems, String searchQuery, boolean swipeRefreshIndicatorVisibility, int mask) {
        if ((mask & 1) != 0) {
            listItems = loadedState.listItems;
        }
        if ((mask & 2) != 0) {
            searchQuery = loadedState.searchQuery;
        }
        if ((mask & 4) != 0) {
            swipeRefreshIndicatorVisibility = loadedState.swipeRefreshIndicatorVisibility;
        }
        loadedState.getClass();
        // The checks run on the values left after the mask is applied, so a null argument is fine
        // wherever its bit is set.
        AbstractUntypedDecoder.checkParameterNotNull(listItems, "listItems");
        AbstractUntypedDecoder.checkParameterNotNull(searchQuery, "searchQuery");
        return new LoadedState(searchQuery, listItems, swipeRefreshIndicatorVisibility);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) obj;
        return AbstractUntypedDecoder.objectsEqual(this.listItems, loadedState.listItems) && AbstractUntypedDecoder.objectsEqual(this.searchQuery, loadedState.searchQuery) && this.swipeRefreshIndicatorVisibility == loadedState.swipeRefreshIndicatorVisibility;
    }

    public final int hashCode() {
        // Draws on the same three fields that equals compares, so equal states hash alike.
        return Boolean.hashCode(this.swipeRefreshIndicatorVisibility) + HashUtils.hashString(this.searchQuery, this.listItems.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Loaded(listItems=");
        sb.append(this.listItems);
        sb.append(", searchQuery=");
        sb.append(this.searchQuery);
        sb.append(", swipeRefreshIndicatorVisibility=");
        return w0_2.l(sb, this.swipeRefreshIndicatorVisibility, ")");
    }
}
