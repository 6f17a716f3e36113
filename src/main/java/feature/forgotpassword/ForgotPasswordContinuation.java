/*
 * Continuation frame used when SuspendLambdaDispatcher suspends: on resume it keeps the result and
 * calls the dispatcher's invokeSuspend again, passing itself as the frame to continue from.
 */
package feature.forgotpassword;

import app.coroutine3.SuspendLambdaDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForgotPasswordContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendLambdaDispatcher dispatcher;

    public ForgotPasswordContinuation(SuspendLambdaDispatcher suspendLambdaDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = suspendLambdaDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.invokeSuspend(null, this);
    }
}
