/*
 * Holds the state that PaymentViewModel.calculateCdpState keeps across a suspension: view models,
 * subtotal, service fee and three flags. On resumption, invokeSuspend re-enters that method with
 * this frame, so it carries on from the stored label.
 */
package app.payment3;

import java.math.BigDecimal;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyTotalsContinuation extends ContinuationImpl {
	public PaymentViewModel cachedViewModel;
	public BigDecimal subTotal;
	public BigDecimal serviceFee;
	public PaymentViewModel fallbackViewModel;
	public boolean Z$0;
	public boolean Z$1;
	public boolean Z$2;
	public Object result;
	public int label;
	public final PaymentViewModel viewModel;

	public ApplyTotalsContinuation(PaymentViewModel paymentViewModel, Continuation continuation) {
		super(continuation);
		this.viewModel = paymentViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit lets the re-entered method tell that this frame is being resumed
		// rather than called fresh.
		this.label |= Integer.MIN_VALUE;
		return PaymentViewModel.calculateCdpState(this.viewModel, false, null, null, false, false, this);
	}
}
