/*
 * Continuation object for the suspending PaymentRepository.runCase call, keeping its state label
 * and its last resume result between suspensions.
 */
package app.checkout6;

import app.checkout4.PaymentRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaymentRepository repository;

    public ContinuationWrapper(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.repository = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling runCase again with this wrapper, which carries label and result back
        // into it.
        return this.repository.runCase(null, this);
    }
}
