/*
 * Continuation that, on resumption, stores the resumed value in result and sets the top bit of
 * label. It then calls PaymentRepository.runCase again, passing a null argument and itself.
 */
package app.checkout6;

import app.checkout4.PaymentRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository this$0;

    public RetryContinuation(PaymentRepository paymentRepository, Continuation continuation2) {
        super(continuation2);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runCase(null, this);
    }
}
