/*
 * Continuation that resumes SavedPaymentViewModel.loadPaymentMethodItems after a suspension.
 * invokeSuspend stores the resumed result in lastValue and sets the sign bit of labelBits to mark
 * the call as a resumption. It then calls the method again, passing itself as the continuation.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public Object lastValue;
    public int labelBits;
    public final SavedPaymentViewModel repository;

    public RepositoryCallContinuation(SavedPaymentViewModel repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.loadPaymentMethodItems(null, 0, this);
    }
}
