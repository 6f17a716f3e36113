/*
 * Resumes a suspended loadCdpFtueState call on a CdpRepository. result receives the resumed value
 * and stateFlags is marked before the owner runs again.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for CdpRepository.loadCdpFtueState.
public final class ConfigSuspendL2 extends ContinuationImpl {
    /**
     * Untyped slot that this class never writes; its content depends on the code that fills it.
     */
    public Object first;
    public Object result;
    public int stateFlags;
    public final CdpRepository owner;

    public ConfigSuspendL2(CdpRepository cdpRepository, Continuation continuation) {
        super(continuation);
        this.owner = cdpRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.loadCdpFtueState(this);
    }
}
