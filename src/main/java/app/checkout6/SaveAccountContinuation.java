/*
 * Continuation that resumes BillingFormViewModel.submitBillingForm. invokeSuspend keeps the
 * resumed result in lastValue and sets the high bit of labelBits so the call is marked as a
 * resumption. It then re-enters the method with itself as the continuation. The public fields give
 * the resumed call a place to hold the view model, screen name and four strings.
 */
package app.checkout6;

import app.analytics.event.ScreenName;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveAccountContinuation extends ContinuationImpl {
    public BillingFormViewModel billingViewModel;
    public ScreenName screenName;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public Object lastValue;
    public int labelBits;
    public final BillingFormViewModel this$0;

    public SaveAccountContinuation(BillingFormViewModel viewModel, Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.submitBillingForm(null, null, this);
    }
}
