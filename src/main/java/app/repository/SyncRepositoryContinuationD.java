/*
 * Resumes SyncRepository.sendSnapshot, keeping the owner, a cache slot, a SyncConfig, the resumed
 * value and an int state.
 */
package app.repository;

import app.model.SyncConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRepositoryContinuationD extends ContinuationImpl {
    public final SyncRepository owner;
    public SyncRepository cache;
    public SyncConfig config;
    public Object result;
    public int state;

    public SyncRepositoryContinuationD(SyncRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set without clearing the rest, so 3 becomes 0x80000003, then sendSnapshot
        // gets null and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.sendSnapshot(null, this);
    }
}
