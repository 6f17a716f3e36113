/*
 * Holds the suspended state for CheckoutUi.buildPaymentRedirect: a response, a reference string,
 * the latest result and a label.
 */
package payment;

import checkout.ui.CheckoutUi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentResponseDtoContinuation extends ContinuationImpl {
    public PaymentResponseDto responseDto;
    public String reference;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the label's lower bits, then re-enters the function with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return CheckoutUi.buildPaymentRedirect(null, null, null, null, null, null, this);
    }

    public PaymentResponseDtoContinuation(Continuation continuation) {
        super(continuation);
    }
}
