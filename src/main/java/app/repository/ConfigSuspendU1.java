/*
 * Resumes a suspended getTransactionFee call on a GemsRepository. It stores the delivered value,
 * marks stateFlags and re-enters the owner.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for GemsRepository.getTransactionFee.
public final class ConfigSuspendU1 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final GemsRepository owner;

    public ConfigSuspendU1(GemsRepository gemsRepository, Continuation continuation) {
        super(continuation);
        this.owner = gemsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // The owner's result, or its suspension marker, is returned unchanged to the caller.
        return this.owner.getTransactionFee(this);
    }
}
