/*
 * Keeps a cached view model and a visibility flag across a suspension of loadSavedBillingInfo.
 * Resuming calls PaymentViewModel.loadSavedBillingInfo again with this frame as its continuation.
 */
package app.payment3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyVisibilityContinuation extends ContinuationImpl {
	public PaymentViewModel cachedViewModel;
	public boolean cachedVisible;
	public Object result;
	public int label;
	public final PaymentViewModel viewModel;

	public ApplyVisibilityContinuation(PaymentViewModel paymentViewModel, Continuation continuation) {
		super(continuation);
		this.viewModel = paymentViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks the call as a resume of this frame.
		this.label |= Integer.MIN_VALUE;
		return PaymentViewModel.loadSavedBillingInfo(this.viewModel, null, false, this);
	}
}
