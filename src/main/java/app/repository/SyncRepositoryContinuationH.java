/*
 * Resumes SyncRepository.uploadRegistration. It holds the owner, a cache slot, a SyncSnapshot, a
 * ThreeDSecureDto request, a label, a SyncConfig, the resumed value and an int state.
 */
package app.repository;

import app.model.SyncConfig;
import app.model.SyncSnapshot;
import app.model.ThreeDSecureDto;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRepositoryContinuationH extends ContinuationImpl {
    public final SyncRepository owner;
    public SyncRepository cache;
    public SyncSnapshot snapshot;
    public ThreeDSecureDto request;
    public String label;
    public SyncConfig config;
    public Object result;
    public int state;

    public SyncRepositoryContinuationH(SyncRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the low bits, so 3 becomes 0x80000003, before uploadRegistration is
        // re-entered with three nulls and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.uploadRegistration(null, null, null, this);
    }
}
