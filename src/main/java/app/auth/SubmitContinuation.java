/*
 * Resumption frame for BillingInformationViewModel.submitBillingInformation, with slots for a view
 * model and a phone number beside the resumed result and label.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public BillingInformationViewModel viewModel;
    public String phoneNumber;
    public Object result;
    public int label;
    public final BillingInformationViewModel this$0;

    public SubmitContinuation(BillingInformationViewModel billingInformationViewModel, Continuation continuation2) {
        super(continuation2);
        this.this$0 = billingInformationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resumption the method is entered again with null as its first argument and this
        // frame, whose label sign bit has just been set.
        return this.this$0.submitBillingInformation(null, this);
    }
}
