/*
 * Keeps BundleDetailViewModel.loadBundleInfo's progress across a suspension: currency, repository,
 * productBundle and product hold values saved between steps. invokeSuspend records the resumed
 * result, sets resumeLabel's sign bit and re-enters loadBundleInfo with this object, passing null
 * for its two other arguments.
 */
package app.checkout11;

import app.model.Product;
import app.model.ProductBundle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadBundleInfoContinuation extends ContinuationImpl {
    public String currency;
    public BundleDetailViewModel repository;
    public ProductBundle productBundle;
    public Product product;
    public Object result;
    public int resumeLabel;
    public final /* synthetic */ BundleDetailViewModel this$0;

    public LoadBundleInfoContinuation(BundleDetailViewModel bundleDetailViewModel, Continuation continuation2) {
        super(continuation2);
        this.this$0 = bundleDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.this$0.loadBundleInfo(null, null, this);
    }
}
