/*
 * Resumes a suspended getCountryDisplayName call on a RegionRepository. The delivered value goes
 * into value rather than result. stateFlags is then marked and the owner re-entered.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for RegionRepository.getCountryDisplayName.
public final class ConfigSuspendY0 extends ContinuationImpl {
    public Object result;
    public Object value;
    public int stateFlags;
    public final RegionRepository owner;

    public ConfigSuspendY0(RegionRepository regionRepository, Continuation continuation) {
        super(continuation);
        this.owner = regionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= 0x80000000;
        // The owner's return is passed straight through, so a second suspension is reported to the
        // runtime.
        return this.owner.getCountryDisplayName(null, this);
    }
}
