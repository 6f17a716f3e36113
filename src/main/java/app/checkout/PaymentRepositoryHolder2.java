/*
 * Holds one PaymentRepository in a final public field, set once by the constructor after
 * checkParameterNotNull has been called on it.
 */
package app.checkout;

import app.payments.PaymentRepository;
import tp.AbstractUntypedDecoder;

public final class PaymentRepositoryHolder2 {
    public final PaymentRepository paymentRepository;

    public PaymentRepositoryHolder2(PaymentRepository paymentRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(paymentRepository, "paymentRepository");
        this.paymentRepository = paymentRepository;
    }
}
