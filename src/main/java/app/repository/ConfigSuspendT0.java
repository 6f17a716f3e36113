/*
 * Resumes a suspended findCountry lookup on a RegionRepository. It records the delivered value,
 * marks stateFlags and calls the owner again.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for RegionRepository.findCountry.
public final class ConfigSuspendT0 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final RegionRepository owner;
    /**
     * Lookup key saved on this object; re-entry passes null in its place.
     */
    public String key;

    public ConfigSuspendT0(RegionRepository regionRepository, Continuation continuation) {
        super(continuation);
        this.owner = regionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.findCountry(null, this);
    }
}
