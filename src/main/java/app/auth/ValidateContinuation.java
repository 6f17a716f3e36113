/*
 * Resumption frame for BillingInformationViewModel.loadSelectedCountry, with a view model slot
 * beside the resumed result and label.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public BillingInformationViewModel viewModel;
    public Object result;
    public int label;
    public final BillingInformationViewModel this$0;

    public ValidateContinuation(BillingInformationViewModel billingInformationViewModel, Continuation continuation2) {
        super(continuation2);
        this.this$0 = billingInformationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This frame is passed back as the method's only argument, so loadSelectedCountry
        // continues on it instead of on a new frame.
        return this.this$0.loadSelectedCountry(this);
    }
}
