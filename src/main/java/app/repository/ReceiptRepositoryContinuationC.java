/*
 * Resumes ReceiptRepository.fetchReceipt, with the owner, another ReceiptRepository slot named
 * receipt, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiptRepositoryContinuationC extends ContinuationImpl {
    public final ReceiptRepository owner;
    public ReceiptRepository receipt;
    public Object result;
    public int state;

    public ReceiptRepositoryContinuationC(ReceiptRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // State 0 becomes Integer.MIN_VALUE here, and fetchReceipt then runs again with null and
        // this object.
        this.state |= Integer.MIN_VALUE;
        return owner.fetchReceipt(null, this);
    }
}
