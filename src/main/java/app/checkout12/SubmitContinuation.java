/*
 * Holds the bundle, the refresh flag, the view model reference and the OrderRequest of submitOrder
 * while it is suspended. invokeSuspend saves the resumed value, sets the sign bit of label and
 * re-enters submitOrder.
 */
package app.checkout12;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.model.ProductBundle;

/**
 * Continuation of ProductBundleViewModel.submitOrder.
 */
public final class SubmitContinuation extends ContinuationImpl {
    public final ProductBundleViewModel viewModel;
    public Object result;
    public int label;
    public ProductBundle profile;
    public boolean forceRefresh;
    public ProductBundleViewModel savedViewModel;
    public OrderRequest request;

    public SubmitContinuation(ProductBundleViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null, null and false, so only the view model and this continuation carry
        // data back in.
        return ProductBundleViewModel.submitOrder(viewModel, null, null, false, this);
    }
}
