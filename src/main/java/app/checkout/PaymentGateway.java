/*
 * Holds a PaymentRepository in a final field after a null check on the constructor argument by
 * name.
 */
package app.checkout;

import app.payments.PaymentRepository;
import tp.AbstractUntypedDecoder;

public final class PaymentGateway {
    public final PaymentRepository paymentRepository;

    public PaymentGateway(PaymentRepository paymentRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(paymentRepository, "paymentRepository");
        this.paymentRepository = paymentRepository;
    }
}
