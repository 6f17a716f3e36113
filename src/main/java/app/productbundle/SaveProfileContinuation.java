/*
 * Resumes a suspended ProductBundleViewModel.submitCdpCard call: invokeSuspend records the resumed
 * value and re-enters that method through outerViewModel, passing this object as the continuation.
 */
package app.productbundle;

import checkout.CdpCard;
import app.model.ProductBundle;

public final class SaveProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProductBundleViewModel viewModel;
    public ProductBundle bundle;
    public CdpCard card;
    public boolean enabled;
    public Object result;
    public int label;
    public final ProductBundleViewModel outerViewModel;

    public SaveProfileContinuation(ProductBundleViewModel productBundleViewModel, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.outerViewModel = productBundleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The bundle and card arguments are null and the flag is false, so anything from the
        // earlier call has to come through this object's fields.
        return this.outerViewModel.submitCdpCard(null, null, false, this);
    }
}
