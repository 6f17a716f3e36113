/*
 * Keeps three untyped locals and a flag across a suspension of
 * PaymentViewModel.resolveDefaultPaymentMethod. On resumption, it re-enters that method with false
 * and this frame.
 */
package app.payment3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
	public Object L$0;
	public Object L$1;
	public Object L$2;
	public boolean flag;
	public Object result;
	public int label;
	public final PaymentViewModel viewModel;

	public ValidateContinuation(PaymentViewModel paymentViewModel, Continuation continuation) {
		super(continuation);
		this.viewModel = paymentViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit tells the re-entered method to resume from this frame's label.
		this.label |= Integer.MIN_VALUE;
		return PaymentViewModel.resolveDefaultPaymentMethod(this.viewModel, false, this);
	}
}
