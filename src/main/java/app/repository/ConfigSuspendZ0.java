package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for the collector's j call.
public final class ConfigSuspendZ0 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public kotlinx.coroutines.flow.FlowCollector pending;
    public final j0.q_2 owner;

    public ConfigSuspendZ0(j0.q_2 collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    /**
     * Re-enters the owner's j with a null first argument; pending keeps a kotlinx.coroutines.flow.FlowCollector reference across
     * suspension.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.j(null, this);
    }
}
