/*
 * Immutable DisplayType value that pairs a non-null PaymentResult with a non-null email string;
 * equality, hashing and text form all cover exactly these two fields.
 */
package app.payment3;

import app.model.PaymentResult;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationAfterInitialization extends DisplayType {
    public final String email;
    public final PaymentResult paymentResult;

    /**
     * Both arguments are checked before assignment, so a null fails here with an exception naming
     * the parameter, and hashCode can then dereference either field without a guard.
     */
    public DestinationAfterInitialization(PaymentResult paymentResult, String email) {
        Intrinsics.checkParameterIsNotNull(paymentResult, "paymentResult");
        Intrinsics.checkParameterIsNotNull(email, "email");
        this.paymentResult = paymentResult;
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DestinationAfterInitialization)) {
            return false;
        }
        DestinationAfterInitialization destinationAfterInitialization = (DestinationAfterInitialization) other;
        return Intrinsics.areEqual(this.paymentResult, destinationAfterInitialization.paymentResult) && Intrinsics.areEqual(this.email, destinationAfterInitialization.email);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: the PaymentResult hash is scaled by 31 and the email
        // hash added, with int overflow wrapping silently.
        return (this.paymentResult.hashCode() * 31) + this.email.hashCode();
    }

    @Override
    public String toString() {
        return "DestinationAfterInitialization(paymentResult=" + this.paymentResult + ", email=" + this.email + ")";
    }
}
