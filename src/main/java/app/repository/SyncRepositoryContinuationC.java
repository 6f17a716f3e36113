/*
 * Resumes SyncRepository.register. It holds the owner, a cache slot, a SyncSnapshot, a SyncConfig,
 * the resumed value and an int state.
 */
package app.repository;

import app.model.SyncConfig;
import app.model.SyncSnapshot;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRepositoryContinuationC extends ContinuationImpl {
    public final SyncRepository owner;
    public SyncRepository cache;
    public SyncSnapshot snapshot;
    public SyncConfig config;
    public Object result;
    public int state;

    public SyncRepositoryContinuationC(SyncRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the top bit keeps the low bits, so 1 becomes 0x80000001 before register is
        // re-entered with null and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.register(null, this);
    }
}
