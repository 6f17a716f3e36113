/*
 * Suspension record for BundleListViewModel.loadBundles: slots hold a product, a product
 * identifier and one untyped value, and invokeSuspend sets the sign bit of state and calls
 * loadBundles again with null arguments and this object.
 */
package app.checkout6;

import app.model.Product;
import app.model.ProductIdentifier;

public final class ResolveContinuation extends lambdas.ContinuationImpl {
    public Object L$0;
    public Product L$1;
    public ProductIdentifier L$2;
    public Object result;
    public int state;
    public final BundleListViewModel this$0;

    public ResolveContinuation(BundleListViewModel bundleListViewModel, kotlin.coroutines.Continuation<? super ResolveContinuation> continuation2) {
        super(continuation2);
        this.this$0 = bundleListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadBundles(null, null, this);
    }
}
