/*
 * Describes one payment method by a required id, whether credentials can be saved, whether they
 * can be edited, and a SeamlessPaymentFormType. Equality, hashing and the string form all cover
 * these four values.
 */
package app.model;

import hashing.BooleanHasher;
import payment.SeamlessPaymentFormType;
import util.Checks;

public final class PaymentMethodType {
    public final String paymentMethodId;
    public final boolean canSaveCredentials;
    public final boolean canEditCredential;
    public final SeamlessPaymentFormType seamlessPaymentFormType;

    /**
     * Only id goes through Checks.checkNotNullParameter, and seamlessPaymentFormType is stored as
     * given.
     */
    public PaymentMethodType(String id, boolean canSaveCredentials, boolean canEditCredential, SeamlessPaymentFormType seamlessPaymentFormType) {
        Checks.checkNotNullParameter(id, "id");
        this.paymentMethodId = id;
        this.canSaveCredentials = canSaveCredentials;
        this.canEditCredential = canEditCredential;
        this.seamlessPaymentFormType = seamlessPaymentFormType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodType)) {
            return false;
        }
        PaymentMethodType paymentMethodType = (PaymentMethodType) obj;
        // The two flags are compared as primitives, while id and form type go through
        // Checks.areEqual. A difference in any of the four values makes two instances unequal.
        if (!Checks.areEqual(this.paymentMethodId, paymentMethodType.paymentMethodId) || this.canSaveCredentials != paymentMethodType.canSaveCredentials || this.canEditCredential != paymentMethodType.canEditCredential || !Checks.areEqual(this.seamlessPaymentFormType, paymentMethodType.seamlessPaymentFormType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from paymentMethodId.hashCode() * 31 and folds in canSaveCredentials and then
        // canEditCredential through BooleanHasher.hashBoolean. It finally adds
        // seamlessPaymentFormType.hashCode(), called without a null guard.
        return this.seamlessPaymentFormType.hashCode() + BooleanHasher.hashBoolean(this.canEditCredential, BooleanHasher.hashBoolean(this.canSaveCredentials, this.paymentMethodId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PaymentMethodType(id=");
        builder.append(this.paymentMethodId);
        builder.append(", canSaveCredentials=");
        builder.append(this.canSaveCredentials);
        builder.append(", canEditCredential=");
        builder.append(this.canEditCredential);
        builder.append(", seamlessPaymentFormType=");
        builder.append(this.seamlessPaymentFormType);
        builder.append(')');
        return builder.toString();
    }
}
