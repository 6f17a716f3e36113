/*
 * Resume state for a suspending loadSavedBillingInfo call on a BillingFormViewModel: invokeSuspend
 * stores the resumed value in result, sets the sign bit of continuationLabel and calls that method
 * again, passing itself.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckoutContinuation extends ContinuationImpl {
    public BillingFormViewModel pendingState;
    public Object result;
    public int continuationLabel;
    public final BillingFormViewModel owner;

    public CheckoutContinuation(BillingFormViewModel billingFormViewModel, Continuation continuation2) {
        super(continuation2);
        this.owner = billingFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.loadSavedBillingInfo(this);
    }
}
