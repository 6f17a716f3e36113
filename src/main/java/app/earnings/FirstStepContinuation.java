/*
 * Continuation state for the suspending queryEarnings call of CdpEarningsRepository. On resume it
 * keeps the result, sets the top bit of resumeFlags and calls queryEarnings again with itself and
 * two null arguments.
 */
package app.earnings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final   class FirstStepContinuation extends ContinuationImpl {
    public int resumeFlags;
    public Object result;
    public CdpEarningsRepository step;
    public final CdpEarningsRepository owner;
    public FirstStepContinuation(CdpEarningsRepository owner,Continuation o) {
        super(o );
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the sign bit set, so OR-ing it sets that bit and leaves the
        // lower bits unchanged.
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.queryEarnings( null, null, this);
    }
}
