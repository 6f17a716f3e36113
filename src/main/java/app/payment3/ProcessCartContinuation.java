/*
 * On resumption, the frame calls back into fetchSelvodorSession with a null first argument and
 * itself. The label, marked with its sign bit first, lets that method resume mid-way instead of
 * starting again.
 */
package app.payment3;

import app.model.Profile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame for fetchSelvodorSession. It keeps the view model and profile across suspension.
 */
public final class ProcessCartContinuation extends ContinuationImpl {
	public PaymentViewModel cachedViewModel;
	public Profile cachedCart;
	public Object result;
	public int label;
	public final PaymentViewModel viewModel;

	public ProcessCartContinuation(PaymentViewModel paymentViewModel, Continuation continuation) {
		super(continuation);
		this.viewModel = paymentViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		// The stored label decides where fetchSelvodorSession picks up.
		return this.viewModel.fetchSelvodorSession(null, this);
	}
}
