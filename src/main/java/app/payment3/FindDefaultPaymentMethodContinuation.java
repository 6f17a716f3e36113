/*
 * Resume frame for PaymentViewModel.findDefaultPaymentMethod: it stores the resumed value, flags
 * the top bit of label and re-enters that method with a null first argument and itself as the
 * continuation.
 */
package app.payment3;

import app.model.PaymentMethods;

public final class FindDefaultPaymentMethodContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Carries a PaymentMethods value between entries; this class neither reads nor writes it.
     */
    public PaymentMethods L$3;
    public Object result;
    public int label;
    public final PaymentViewModel this$0;

    public FindDefaultPaymentMethodContinuation(PaymentViewModel paymentViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findDefaultPaymentMethod(null, this);
    }
}
