/*
 * Holds two untyped locals across a suspension of PaymentViewModel.resolvePaymentMethodState.
 * Resuming calls that method with null arguments and this frame, so it continues from the label.
 */
package app.payment3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessStateContinuation extends ContinuationImpl {
	public Object L$0;
	public Object L$1;
	public Object result;
	public int label;
	public final PaymentViewModel viewModel;

	public ProcessStateContinuation(PaymentViewModel paymentViewModel, Continuation continuation) {
		super(continuation);
		this.viewModel = paymentViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks this call as a resumption of the saved frame.
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.resolvePaymentMethodState(null, null, this);
	}
}
