/*
 * Continuation frame for SuspendLambdaDispatcher.invokeSuspend. On resumption it saves the result,
 * sets the sign bit of label and calls invokeSuspend again with itself, so execution goes on from
 * the state kept here.
 */
package app.profile;

import app.coroutine3.SuspendLambdaDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileUseCaseContinuation extends ContinuationImpl {
    public Object result;
    /**
     * label holds the resume point, and its sign bit is set on every resumption.
     */
    public int label;
    public final SuspendLambdaDispatcher dispatcher;

    public ProfileUseCaseContinuation(SuspendLambdaDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.invokeSuspend(null, this);
    }
}
