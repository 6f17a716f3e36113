/*
 * Continuation that resumes BillingFormViewModel.applySelectedCountry. invokeSuspend stores the
 * result, sets the sign bit of labelBits to mark a resumption, and calls the method again with
 * itself.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveCardContinuation extends ContinuationImpl {
    public BillingFormViewModel billingViewModel;
    public Object result;
    public int labelBits;
    public final BillingFormViewModel repository;

    public SaveCardContinuation(BillingFormViewModel repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.applySelectedCountry(this);
    }
}
