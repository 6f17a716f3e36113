/*
 * Holds the state of PaymentViewModel.resolvePaymentResult across a suspension: four untyped
 * locals, a ShopUiHelpers payment method and three int counters. Resuming calls
 * resolvePaymentResult with null and this frame.
 */
package app.payment3;

import app.shop.ui.ShopUiHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
	public Object L$0;
	public Object L$1;
	public Object L$2;
	public Object L$3;
	public ShopUiHelpers paymentMethod;
	public int cachedIndex;
	public int cachedCount;
	public int cachedStep;
	public Object result;
	public int label;
	public final PaymentViewModel viewModel;

	public ResolveContinuation(PaymentViewModel paymentViewModel, Continuation continuation) {
		super(continuation);
		this.viewModel = paymentViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit set here lets resolvePaymentResult recognise the call as a resume of this
		// frame.
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.resolvePaymentResult(null, this);
	}
}
