/*
 * Continuation for SuspendLambdaDispatcher.invokeSuspend that keeps only the resume value and the
 * label. Resuming stores the value, sets bit 31 of labelBits and calls invokeSuspend on the stored
 * dispatcher with null and this continuation.
 */
package app.phone2;

import app.coroutine3.SuspendLambdaDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation of {@link SuspendLambdaDispatcher#invokeSuspend}. */
public final class ResultContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final SuspendLambdaDispatcher repository;

    public ResultContinuation(SuspendLambdaDispatcher repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.labelBits |= Integer.MIN_VALUE;
        return repository.invokeSuspend(null, this);
    }
}
