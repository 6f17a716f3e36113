/*
 * Continuation for ProductBundleViewModel.save. Besides result and label, it has fields L$0, L$1,
 * L$2 and Z$0, typed as a view model, a bundle, a selected item and a flag. On resume it sets
 * label's sign bit and calls the static save with null, null, false and itself.
 */
package checkout3;

import app.checkout12.SelectedItem;

import app.model.ProductBundle;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public ProductBundleViewModel L$0;
    public ProductBundle L$1;
    public SelectedItem L$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final ProductBundleViewModel this$0;

    public SaveContinuation(ProductBundleViewModel productBundleViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = productBundleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProductBundleViewModel.save(this.this$0, null, null, false, this);
    }
}
