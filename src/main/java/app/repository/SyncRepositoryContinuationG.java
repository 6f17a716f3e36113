/*
 * Resumes SyncRepository.syncSnapshot, keeping the owner, a cache slot, an Object snapshot, the
 * resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRepositoryContinuationG extends ContinuationImpl {
    public final SyncRepository owner;
    public SyncRepository cache;
    public Object snapshot;
    public Object result;
    public int state;

    public SyncRepositoryContinuationG(SyncRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is added, so 1 becomes 0x80000001, then syncSnapshot is called again
        // with two nulls and this.
        this.state |= Integer.MIN_VALUE;
        return owner.syncSnapshot(null, null, this);
    }
}
