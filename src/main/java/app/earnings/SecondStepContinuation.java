/*
 * Continuation state for the suspending calculateEarnings call of CdpEarningsRepository. On resume
 * it records the result, sets the sign bit of resumeFlags and calls calculateEarnings again with
 * itself and two null arguments.
 */
package app.earnings;

import app.cdp2.EarningsInput;
import app.model.ProductBundle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final  class SecondStepContinuation extends ContinuationImpl {
    public CdpEarningsRepository step;
    public final    CdpEarningsRepository owner;
    public Object  result;
    public EarningsInput collector;
    public int resumeFlags;
    public ProductBundle source;

    public SecondStepContinuation(CdpEarningsRepository owner, Continuation o) {
        super(o);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit; every lower bit of resumeFlags keeps
        // its value.
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.calculateEarnings( null, null, this);
    }
}
