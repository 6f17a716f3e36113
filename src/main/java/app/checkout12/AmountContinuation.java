/*
 * Keeps the locals of sendPaymentRequest alive across a suspension: the attempt count, the bundle,
 * a second view model reference and the amount sit in fields. invokeSuspend saves the resumed
 * value, flags label and re-enters sendPaymentRequest with this object.
 */
package app.checkout12;

import java.math.BigDecimal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.model.ProductBundle;

/**
 * Continuation of ProductBundleViewModel.sendPaymentRequest.
 */
public final class AmountContinuation extends ContinuationImpl {
    public final ProductBundleViewModel viewModel;
    public Object result;
    public int label;
    public Integer attempts;
    public ProductBundle profile;
    public ProductBundleViewModel savedViewModel;
    public BigDecimal amount;

    public AmountContinuation(ProductBundleViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set and the low bits are kept, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ProductBundleViewModel.sendPaymentRequest(viewModel, this);
    }
}
