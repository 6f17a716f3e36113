/*
 * Resumes TransferService.confirmTransfer, keeping only the owner, the resumed value and an int
 * state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferServiceContinuationB extends ContinuationImpl {
    public final TransferService owner;
    public Object result;
    public int state;

    public TransferServiceContinuationB(TransferService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // State 1 becomes 0x80000001 after this OR, and confirmTransfer then runs with null and
        // this object.
        this.state |= Integer.MIN_VALUE;
        return owner.confirmTransfer(null, this);
    }
}
