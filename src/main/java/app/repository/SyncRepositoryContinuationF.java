/*
 * Resumes SyncRepository.storeSnapshot, keeping the owner, a Serializable payload, a cache slot,
 * the resumed value and an int state.
 */
package app.repository;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRepositoryContinuationF extends ContinuationImpl {
    public final SyncRepository owner;
    public Serializable payload;
    public SyncRepository cache;
    public Object result;
    public int state;

    public SyncRepositoryContinuationF(SyncRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // State 2 becomes 0x80000002 here, and storeSnapshot is then re-entered with null and this
        // object.
        this.state |= Integer.MIN_VALUE;
        return owner.storeSnapshot(null, this);
    }
}
