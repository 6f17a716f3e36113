/*
 * Continuation frame for a suspending call to the owner's process method. On resume it stores the
 * incoming value and re-enters process with itself, so the call can pick up from its saved label.
 */
package app.payment.otp;

import checkout4.ResultMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthorizeContinuation
extends ContinuationImpl {
    /**
     * Value the continuation was resumed with, stored before process is re-entered.
     */
    public Object result;
    public final ResultMapper owner;
    public int label;

    public AuthorizeContinuation(ResultMapper resultMapper, Continuation continuation2) {
        super(continuation2);
        this.owner = resultMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        object = this.owner.process(null, this);
        return object;
    }
}
