/*
 * Continuation state that saves the resumed result and hands control back to PaymentRepository.j
 * with null and itself.
 */
package app.checkout4;

public final class FormSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int label;
	public final PaymentRepository repository;

	public FormSaveContinuation(final PaymentRepository paymentRepository, final kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.repository = paymentRepository;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		// Setting the sign bit leaves the low bits as they were; for example, label 3 turns into
		// -2147483645.
		this.label |= Integer.MIN_VALUE;
		return this.repository.j(null, this);
	}
}
