/*
 * A continuation for SuspendLambdaDispatcher.collect: when resumed it stores the result, sets the
 * sign bit of label, and calls collect again with itself so collect can carry on from its saved
 * label.
 */
package app.phone;

import app.coroutine3.SuspendLambdaDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SubmitPhoneCoroutine extends ContinuationImpl {

    public final SuspendLambdaDispatcher submitter;
    public int label;
    public Object result;

    public SubmitPhoneCoroutine(SuspendLambdaDispatcher component, Continuation continuation) {
        super(continuation);
        this.submitter = component;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.submitter.collect(null, this);
    }
}
