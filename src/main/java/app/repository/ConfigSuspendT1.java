/*
 * Resumes a suspended getGemsTransactions call. result takes the delivered value and stateFlags
 * gets its sign bit before re-entry.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for GemsRepository.getGemsTransactions.
public final class ConfigSuspendT1 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final GemsRepository owner;

    public ConfigSuspendT1(GemsRepository gemsRepository, Continuation continuation) {
        super(continuation);
        this.owner = gemsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // Both inputs are null on re-entry, so only this continuation carries the earlier
        // arguments forward.
        return this.owner.getGemsTransactions(null, null, this);
    }
}
