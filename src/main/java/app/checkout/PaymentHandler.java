/*
 * Keeps a PaymentRepository in a final field, with the constructor argument null-checked by name
 * first.
 */
package app.checkout;

import app.payments.PaymentRepository;
import tp.AbstractUntypedDecoder;

public final class PaymentHandler {
    public final PaymentRepository paymentRepository;

    public PaymentHandler(PaymentRepository paymentRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(paymentRepository, "paymentRepository");
        this.paymentRepository = paymentRepository;
    }
}
