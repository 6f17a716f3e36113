/*
 * Holds one PaymentRepository in a final public field, set once by the constructor after
 * checkParameterNotNull has been called on it.
 */
package app.checkout;

import app.payments.PaymentRepository;
import tp.AbstractUntypedDecoder;

public final class PaymentRepositoryCarrier {
    public final PaymentRepository paymentRepository;

    public PaymentRepositoryCarrier(PaymentRepository paymentRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(paymentRepository, "paymentRepository");
        this.paymentRepository = paymentRepository;
    }
}
