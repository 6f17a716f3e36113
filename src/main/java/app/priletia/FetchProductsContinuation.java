/*
 * Continuation record for the view model's mapBundleToState, whose fields hold values kept across
 * a suspension; on resume it stores the result, sets the sign bit of suspendFlags and calls
 * mapBundleToState again with null arguments and this object.
 */
package app.priletia;

import app.model.ProductBundle;

public final class FetchProductsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProductBundle cache;
    public String categoryId;
    public String sortKey;
    public String filterKey;
    public String pageToken;
    public String productId;
    public Object result;
    public int suspendFlags;
    public final PrileTiaViewModel viewModel;

    public FetchProductsContinuation(
            PrileTiaViewModel viewModel,
            kotlin.coroutines.Continuation continuation
    ) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return viewModel.mapBundleToState(null, null, this);
    }
}
