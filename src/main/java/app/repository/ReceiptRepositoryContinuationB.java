/*
 * Resumes ReceiptRepository.loadReceipt, keeping the owner, another ReceiptRepository slot named
 * receipt, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiptRepositoryContinuationB extends ContinuationImpl {
    public final ReceiptRepository owner;
    public ReceiptRepository receipt;
    public Object result;
    public int state;

    public ReceiptRepositoryContinuationB(ReceiptRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is added and the low bits kept, then loadReceipt is called with null and
        // this object.
        this.state |= Integer.MIN_VALUE;
        return owner.loadReceipt(null, this);
    }
}
