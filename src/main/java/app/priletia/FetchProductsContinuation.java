package app.priletia;

import app.model.ProductBundle;

/**
 * Saved state for a suspended mapBundleToState call.
 */
public final class FetchProductsContinuation extends qs.c_2 {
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
            os.g_2 continuation
    ) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, then re-enters mapBundleToState with two nulls and this object.
        this.suspendFlags |= Integer.MIN_VALUE;
        return viewModel.mapBundleToState(null, null, this);
    }
}
