package app.search2;

import app.model.SearchProduct;

/**
 * Saved state for a suspended SearchViewModel.buildResultItem call.
 */
public final class SearchResultsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SearchProduct searchItems;
    public Object result;
    public int suspendFlags;
    public final SearchViewModel searchViewModel;

    public SearchResultsContinuation(
            SearchViewModel searchViewModel,
            kotlin.coroutines.Continuation continuation
    ) {
        super(continuation);
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, then re-enters buildResultItem on the view model with null
        // and this object.
        this.suspendFlags |= Integer.MIN_VALUE;
        return searchViewModel.buildResultItem(null, this);
    }
}
