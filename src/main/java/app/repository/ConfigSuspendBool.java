/*
 * Resumes a suspended setAlwaysUseCdp call. The resumed value goes into result and the state is
 * marked, then control goes back into the owning CdpRepository.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for CdpRepository.setAlwaysUseCdp.
public final class ConfigSuspendBool extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final CdpRepository owner;
    /**
     * Neither flag nor enabled is assigned in this class; any value comes from code holding this
     * continuation.
     */
    public CdpRepository flag;
    public boolean enabled;

    public ConfigSuspendBool(CdpRepository cdpRepository, Continuation continuation) {
        super(continuation);
        this.owner = cdpRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // Re-entry passes false rather than enabled, so only this object's fields carry the
        // earlier input forward.
        return this.owner.setAlwaysUseCdp(false, this);
    }
}
