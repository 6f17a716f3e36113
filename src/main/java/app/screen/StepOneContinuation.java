/*
 * Resumes the owner's suspending method: invokeSuspend keeps the value it was resumed with, then
 * re-enters owner.invokeSuspend passing null and this object.
 */
package app.screen;

import app.coroutine3.SuspendLambdaDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the state of a suspended call into the owner's suspending method.
public final class StepOneContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendLambdaDispatcher owner;

    public StepOneContinuation(SuspendLambdaDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits, so a
        // label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return owner.invokeSuspend(null, this);
    }
}
