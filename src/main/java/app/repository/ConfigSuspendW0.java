/*
 * Resumes a suspended getCountry call on a RegionRepository. The delivered value goes into result
 * and stateFlags is marked. The owner is then called again with this continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for RegionRepository.getCountry.
public final class ConfigSuspendW0 extends ContinuationImpl {
    public Object result;
    /**
     * RegionRepository slot separate from owner; nothing in this class sets it.
     */
    public RegionRepository first;
    public int stateFlags;
    public final RegionRepository owner;

    public ConfigSuspendW0(RegionRepository regionRepository, Continuation continuation) {
        super(continuation);
        this.owner = regionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.getCountry(null, this);
    }
}
