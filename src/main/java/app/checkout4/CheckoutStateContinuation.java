/*
 * Continuation state for CheckoutViewModel.handleOrderSuccess: it keeps two saved locals, the last
 * result and a label, and on resumption calls handleOrderSuccess again with null arguments and
 * itself.
 */
package app.checkout4;

import app.model.ProductBundle;

public final class CheckoutStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public CheckoutViewModel savedViewModel;
	public ProductBundle savedBundle;
	public Object result;
	public int label;
	public final CheckoutViewModel viewModel;

	public CheckoutStateContinuation(final CheckoutViewModel checkoutViewModel, final kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.viewModel = checkoutViewModel;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return CheckoutViewModel.handleOrderSuccess(this.viewModel, null, null, this);
	}
}
