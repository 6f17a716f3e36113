/*
 * Holds a single PaymentRepository in a final public field, with a null check at construction
 * before it is stored.
 */
package app.checkout;

import app.payments.PaymentRepository;
import tp.AbstractUntypedDecoder;

public final class PaymentHolder {

    public final PaymentRepository paymentRepository;

    public PaymentHolder(PaymentRepository paymentRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(paymentRepository, "paymentRepository");
        this.paymentRepository = paymentRepository;
    }
}
