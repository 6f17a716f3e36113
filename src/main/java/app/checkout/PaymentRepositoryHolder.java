/*
 * Wraps one PaymentRepository in a public final field, assigned once after the argument passes a
 * not-null check.
 */
package app.checkout;

import app.payments.PaymentRepository;
import tp.AbstractUntypedDecoder;

public final class PaymentRepositoryHolder {
    public final PaymentRepository paymentRepository;

    public PaymentRepositoryHolder(PaymentRepository paymentRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(paymentRepository, "paymentRepository");
        this.paymentRepository = paymentRepository;
    }
}
