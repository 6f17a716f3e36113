/*
 * Resumes the two-argument invokeSuspend of a SuspendLambdaDispatcher. The resumed value is stored
 * in result and the sign bit of label is set with its lower bits intact. Then the dispatcher is
 * re-entered with null and this object.
 */
package app.checkout12;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.coroutine3.SuspendLambdaDispatcher;

/**
 * Continuation of SuspendLambdaDispatcher.invokeSuspend.
 */
public final class SourceFetchContinuation extends ContinuationImpl {
    public final SuspendLambdaDispatcher source;
    public Object result;
    public int label;

    public SourceFetchContinuation(SuspendLambdaDispatcher source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return source.invokeSuspend(null, this);
    }
}
