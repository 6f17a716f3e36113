/*
 * Keeps the bundle and view model reference of emitCartNavigation through a suspension. On resume
 * it records the value, marks label with the sign bit and hands itself back to emitCartNavigation.
 */
package app.checkout12;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.model.ProductBundle;

/**
 * Continuation of ProductBundleViewModel.emitCartNavigation.
 */
public final class PaymentContinuation extends ContinuationImpl {
    public final ProductBundleViewModel viewModel;
    public Object result;
    public int label;
    public ProductBundle profile;
    public ProductBundleViewModel savedViewModel;

    public PaymentContinuation(ProductBundleViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProductBundleViewModel.emitCartNavigation(viewModel, this);
    }
}
