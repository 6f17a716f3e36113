/*
 * Immutable OtpEvent carrying a payment result and an email. equals, hashCode and toString each
 * use exactly those two fields, so two instances with equal result and email compare equal and
 * hash alike.
 */
package app.payment.otp;

import app.model.PaymentResult;
import tp.AbstractUntypedDecoder;

public final class PaymentDestination
extends OtpEvent {
    public final PaymentResult result;
    public final String email;

    /**
     * Both arguments are rejected when null, which lets hashCode call hashCode on the fields
     * without null checks.
     */
    public PaymentDestination(PaymentResult paymentResult, String string2) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(paymentResult, "result");
        AbstractUntypedDecoder.checkParameterNotNull(string2, "email");
        this.result = paymentResult;
        this.email = string2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PaymentDestination)) {
            return false;
        }
        PaymentDestination paymentDestination = (PaymentDestination)object;
        if (!AbstractUntypedDecoder.objectsEqual(this.result, paymentDestination.result)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.email, paymentDestination.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the result's hash plus the email's hash. For example, hashes 2 and
        // 5 give 31*2+5 = 67, so swapping the field values changes the hash.
        int n2 = this.result.hashCode();
        int n3 = n2 * 31;
        int n4 = this.email.hashCode();
        n2 = n4 + n3;
        return n2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PaymentDestination(result=");
        Object object = this.result;
        stringBuilder.append(object);
        stringBuilder.append(", email=");
        object = this.email;
        stringBuilder.append((String)object);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
