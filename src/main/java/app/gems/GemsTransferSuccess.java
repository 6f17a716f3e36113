/*
 * A success event holding the recipient e-mail and the transferred amount, with value equality
 * over both fields.
 */
package app.gems;

import tp.Intrinsics;

public final class GemsTransferSuccess extends GemsTransferEventBase {
    public final long finalTransferAmount;
    public final String recipientEmail;

    /**
     * The e-mail comes first and the amount second; only the e-mail is null-checked, since the
     * amount is a primitive.
     */
    public GemsTransferSuccess(String recipientEmail, long finalTransferAmount) {
        super();
        Intrinsics.checkNotNullParameter(recipientEmail, "recipientEmail");
        this.recipientEmail = recipientEmail;
        this.finalTransferAmount = finalTransferAmount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof GemsTransferSuccess && Intrinsics.areEqual(this.recipientEmail, ((GemsTransferSuccess)o).recipientEmail) && this.finalTransferAmount == ((GemsTransferSuccess)o).finalTransferAmount;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes the amount's hash plus 31 times the e-mail's hash; for amount 5 and an e-mail
        // hashing to 2 the result is 5 + 62 = 67.
        return Long.hashCode(this.finalTransferAmount) + this.recipientEmail.hashCode() * 0x1F;
    }

    @Override

    public final String toString() {
        StringBuilder sb = new StringBuilder("GemsTransferSuccess(recipientEmail=");
        sb.append(this.recipientEmail);
        sb.append(", finalTransferAmount=");
        sb.append(this.finalTransferAmount);
        return sb.append(")").toString();
    }
}
