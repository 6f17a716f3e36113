/*
 * Keeps the long argument of PaymentViewModel.checkBalanceSufficient in delayMillis across a
 * suspension. Resuming calls that method with 0 and this frame, so it continues from the saved
 * label.
 */
package app.payment3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
	public long delayMillis;
	public Object result;
	public int label;
	public final PaymentViewModel viewModel;

	public DelayContinuation(PaymentViewModel paymentViewModel, Continuation continuation) {
		super(continuation);
		this.viewModel = paymentViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.checkBalanceSufficient(0L, this);
	}
}
