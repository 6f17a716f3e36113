/*
 * Continuation that stores the resume value in result, sets the top bit of suspendState and
 * re-enters the dispatcher's invokeSuspend with itself, so the interrupted call resumes with this
 * saved state.
 */
package app.packageselection;

import app.coroutine3.SuspendLambdaDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendLambdaDispatcher repository;
    public int suspendState;

    public RetryContinuation(SuspendLambdaDispatcher onSelectionChangedSuspend, Continuation continuation) {
        super(continuation);
        this.repository = onSelectionChangedSuspend;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the other bits of suspendState are
        // kept.
        this.suspendState |= Integer.MIN_VALUE;
        return this.repository.invokeSuspend(null, this);
    }
}
