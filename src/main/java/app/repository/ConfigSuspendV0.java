/*
 * Resumes a suspended detectCountryCode call. The resumed value goes into result and stateFlags is
 * marked before the RegionRepository runs again.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for RegionRepository.detectCountryCode.
public final class ConfigSuspendV0 extends ContinuationImpl {
    public Object result;
    /**
     * Second RegionRepository slot, separate from the final owner; it is not assigned here.
     */
    public RegionRepository first;
    public int stateFlags;
    public final RegionRepository owner;

    public ConfigSuspendV0(RegionRepository regionRepository, Continuation continuation) {
        super(continuation);
        this.owner = regionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.detectCountryCode(this);
    }
}
