/*
 * Another resume frame for SuspendLambdaDispatcher.invokeSuspend, holding nothing beyond the
 * resume value, the label and the dispatcher it calls back into.
 */
package app.payment3;

import app.coroutine3.SuspendLambdaDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchServiceContinuation3 extends ContinuationImpl {
	public Object result;
	public int label;
	public final SuspendLambdaDispatcher service;

	public FetchServiceContinuation3(SuspendLambdaDispatcher function2, Continuation continuation) {
		super(continuation);
		this.service = function2;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		// The sign bit on label marks this call as a resumption rather than a fresh invocation.
		return this.service.invokeSuspend(null, this);
	}
}
