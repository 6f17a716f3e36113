/*
 * Holds the suspended state of PaymentRepository.runCase; on resumption it saves the resume value,
 * sets the label's sign bit and calls runCase again with itself.
 */
package app.checkout4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    /**
     * Last value passed to invokeSuspend.
     */
    public Object result;
    public int label;
    public final PaymentRepository owner;

    public StateContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runCase(null, this);
    }
}
