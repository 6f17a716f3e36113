/*
 * Holds the state of PaymentViewModel.buildPaymentMethodsList, which it re-enters with itself on
 * resume. Besides the view model and a source list, its fields keep a collection, an iterator, a
 * destination collection and an index across each suspension.
 */
package app.payment3;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsContinuation extends ContinuationImpl {
	public PaymentViewModel cachedViewModel;
	public List cachedList;
	public Collection collection;
	public Iterator iterator;
	public Collection destination;
	public int index;
	public Object result;
	public int label;
	public final PaymentViewModel viewModel;

	public LoadItemsContinuation(PaymentViewModel paymentViewModel, Continuation continuation) {
		super(continuation);
		this.viewModel = paymentViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		// The sign bit set just before this call marks it as a resume of this frame.
		return this.viewModel.buildPaymentMethodsList(null, this);
	}
}
