/*
 * Continuation that resumes SavedPaymentViewModel.calculateCdpDiscount. invokeSuspend stores the
 * result in lastValue and sets the sign bit of labelBits to mark a resumption. It re-enters the
 * method with null, false, false, null and itself. Its fields give room for a balance, a payment
 * option and two flags.
 */
package app.checkout6;

import app.cdp3.CdpBalance;
import app.checkout4.NonFreePaymentOption;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStateContinuation extends ContinuationImpl {
    public SavedPaymentViewModel savedViewModel;
    public CdpBalance cdpBalance;
    public NonFreePaymentOption paymentOption;
    public boolean firstFlag;
    public boolean secondFlag;
    public Object lastValue;
    public int labelBits;
    public final SavedPaymentViewModel this$0;

    public SaveStateContinuation(SavedPaymentViewModel viewModel, Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.calculateCdpDiscount(null, false, false, null, this);
    }
}
