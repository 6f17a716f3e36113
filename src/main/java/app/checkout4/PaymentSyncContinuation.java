/*
 * Holds the suspended state of CheckoutViewModel.syncPayment. Its fields keep the view model,
 * bundle, token, step, billing data, totals, counters and line items alive across suspensions, and
 * resuming re-enters syncPayment.
 */
package app.checkout4;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import app.checkout6.BillingInfoStepData;
import app.model.MutableCartTotal;
import app.model.PaymentStep;
import app.model.ProductBundle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentSyncContinuation extends ContinuationImpl {
    public final CheckoutViewModel owner;

    public Object result;

    public int label;

    public CheckoutViewModel model;

    public ProductBundle request;

    public String token;

    public PaymentStep step;

    public BillingInfoStepData cart;

    public MutableCartTotal quote;

    public Installment total;

    public BigDecimal response;

    public int stepIndex;

    public int totalCount;

    public int retryCount;

    public LinkedHashMap lineItems;

    public PaymentSyncContinuation(final CheckoutViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        // After storing the resumed value and setting label's sign bit, calls the static
        // syncPayment with the owner and null for the other two arguments, so the saved fields
        // carry the call's state.
        return CheckoutViewModel.syncPayment(owner, null, null, this);
    }
}
