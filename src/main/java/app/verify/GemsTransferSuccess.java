/*
 * Transfer-complete state that holds the final amount and a non-null recipient email. Equality and
 * hash code both use exactly these two fields.
 */
package app.verify;

import tp.AbstractUntypedDecoder;

public final class GemsTransferSuccess extends GemsTransferState
{

    public final long finalTransferAmount;

    public final String recipientEmail;

    public GemsTransferSuccess(long finalTransferAmount, String recipientEmail) {
        // Rejecting null here lets hashCode call recipientEmail.hashCode() without a check.
        AbstractUntypedDecoder.checkParameterNotNull(recipientEmail, "recipientEmail");
        this.finalTransferAmount = finalTransferAmount;
        this.recipientEmail = recipientEmail;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GemsTransferSuccess)) return false;
        GemsTransferSuccess that = (GemsTransferSuccess) other;
        if (this.finalTransferAmount != that.finalTransferAmount) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.recipientEmail, that.recipientEmail)) return false;

        return true;
    }

    public int hashCode() {
        // For example, a finalTransferAmount of 5 gives a Long.hashCode of 5. That becomes 5 * 31
        // = 155, plus the email's hash code.
        int result = Long.hashCode(this.finalTransferAmount);
        result = result * 31 + this.recipientEmail.hashCode();
        return result;
    }

    public String toString() {
        return "GemsTransferSuccess(finalTransferAmount=" + this.finalTransferAmount + ", recipientEmail=" + this.recipientEmail + ")";
    }
}
