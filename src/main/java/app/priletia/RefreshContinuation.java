/*
 * Continuation record for the view model's buildProductItem; on resume it saves the result, sets
 * the sign bit of suspendFlags and calls buildProductItem again with a null argument and itself,
 * while the remaining fields carry values across the suspension.
 */
package app.priletia;

import app.model.Product;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Product repository;
    public String categoryId;
    public String sortKey;
    public String productId;
    public Object result;
    public int suspendFlags;
    public final PrileTiaViewModel viewModel;

    public RefreshContinuation(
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
        return viewModel.buildProductItem(null, this);
    }
}
