/*
 * Resumes ReceiptRepository.saveReceipt, keeping the owner, a second ReceiptRepository slot named
 * receipt, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiptRepositoryContinuationA extends ContinuationImpl {
    public final ReceiptRepository owner;
    public ReceiptRepository receipt;
    public Object result;
    public int state;

    public ReceiptRepositoryContinuationA(ReceiptRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // State 1 becomes 0x80000001 after the OR, and saveReceipt is then re-entered with null
        // and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.saveReceipt(null, this);
    }
}
