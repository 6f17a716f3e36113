/*
 * Resumes a suspended getGemsBalance call on a GemsRepository. The resumed value is put into
 * value, leaving result untouched, and the state is marked before re-entry.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for GemsRepository.getGemsBalance.
public final class ConfigSuspendS1 extends ContinuationImpl {
    public Object result;
    public Object value;
    public int stateFlags;
    public final GemsRepository owner;

    public ConfigSuspendS1(GemsRepository gemsRepository, Continuation continuation) {
        super(continuation);
        this.owner = gemsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= 0x80000000;
        // Re-entry takes only this continuation, which is also the object that super wired to the
        // caller.
        return this.owner.getGemsBalance(this);
    }
}
