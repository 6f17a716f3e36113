package app.profile;

import app.coroutine3.SuspendLambdaDispatcher;

import os.g_2;

import qs.c_2;

/**
 * Holds the state of a suspended call on the dispatcher until it resumes.
 */
public final class ProfileUseCaseContinuation extends c_2 {
    public Object result;
    public int label;
    public final SuspendLambdaDispatcher dispatcher;

    public ProfileUseCaseContinuation(SuspendLambdaDispatcher dispatcher, g_2 completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling invokeSuspend again with a null argument and this continuation.
        return this.dispatcher.invokeSuspend(null, this);
    }
}
