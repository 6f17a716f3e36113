/*
 * Carries the state of prefillRecipient across a suspension: the input type, the selected country,
 * the text, the hint and the form state are held in fields. invokeSuspend records the resumed
 * value, sets the sign bit of label and calls prefillRecipient again with this object.
 */
package app.checkout12;

import com.seltavan.domain.model.ValidationInputType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.model.Country2;
import app.recipient.RecipientIdentifierFieldStateHelper;

/**
 * Continuation of ProductBundleViewModel.prefillRecipient.
 */
public final class CheckoutContinuation extends ContinuationImpl {
    public final ProductBundleViewModel viewModel;
    public Object result;
    public int label;
    public ValidationInputType inputType;
    public Country2 selection;
    public String text;
    public String hint;
    public RecipientIdentifierFieldStateHelper formState;

    public CheckoutContinuation(ProductBundleViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the resume point in the low bits untouched, so a label of
        // 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // On re-entry the two middle arguments are passed as null; only the view model and this
        // continuation go back in.
        return ProductBundleViewModel.prefillRecipient(viewModel, null, null, this);
    }
}
