package app.checkout;

import tp.AbstractUntypedDecoder;
import app.payments.PaymentRepository;

/**
 * Wraps one PaymentRepository in a final field, null-checked by parameter name when the holder is
 * built.
 */
public final class PaymentRepositoryHolder3 {
    public final PaymentRepository paymentRepository;

    public PaymentRepositoryHolder3(PaymentRepository paymentRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(paymentRepository, "paymentRepository");
        this.paymentRepository = paymentRepository;
    }
}
