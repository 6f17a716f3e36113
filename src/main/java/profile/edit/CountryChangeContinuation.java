/*
 * Keeps the suspended state of a SuspendLambdaDispatcher.emit call. On resume it stores the
 * result, marks label and calls emit again with itself, so the call continues from where it
 * stopped.
 */
package profile.edit;

import app.coroutine3.SuspendLambdaDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountryChangeContinuation extends ContinuationImpl {
    public final SuspendLambdaDispatcher owner;
    public Object result;
    public int label;

    public CountryChangeContinuation(SuspendLambdaDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed after suspension
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
