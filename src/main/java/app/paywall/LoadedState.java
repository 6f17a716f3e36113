/*
 * Catalog state once items are loaded, pairing the item list with a flag for a pull-to-refresh in
 * progress; fields are final, so changes build new instances.
 */
package app.paywall;

import java.util.List;

import runtime.Checks;

public final class LoadedState implements CatalogState {
    public final List items;
    public final boolean pullToRefreshLoading;

    public LoadedState(List list, boolean pullToRefreshLoading) {
        Checks.checkParameterNotNull(list, "items");
        this.pullToRefreshLoading = pullToRefreshLoading;
        this.items = list;
    }

    /**
     * Builds a new state with the same list and a replaced flag; OnInitialLoadErrorLambda uses it
     * to turn the flag off after a failed refresh.
     */
    public static LoadedState withPullToRefreshLoading(LoadedState state, boolean pullToRefreshLoading) {
        List items = state.items;
        Checks.checkParameterNotNull(items, "items");
        return new LoadedState(items, pullToRefreshLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) obj;
        return this.pullToRefreshLoading == loadedState.pullToRefreshLoading && Checks.objectsEqual(this.items, loadedState.items);
    }

    @Override
    public final int hashCode() {
        // Hash is items.hashCode() plus 31 times the flag's hash; Boolean.hashCode(true) is 1231,
        // so a true flag adds 38161.
        int flagHash = Boolean.hashCode(this.pullToRefreshLoading) * 31;
        return this.items.hashCode() + flagHash;
    }

    @Override
    public final String toString() {
        return "Loaded(pullToRefreshLoading=" + this.pullToRefreshLoading + ", items=" + this.items + ")";
    }
}
