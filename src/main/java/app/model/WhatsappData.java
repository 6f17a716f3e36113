/*
 * RecipientData variant that identifies a recipient by a number string. The number is the only
 * field and decides equality, hash and text form.
 */
package app.model;

import recipient.RecipientData;

public final class WhatsappData extends RecipientData {
    public final String recipientNumber;

    public WhatsappData(String recipientNumber) {
        tp.d_2.s0(recipientNumber, "recipientNumber");
        this.recipientNumber = recipientNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsappData)) {
            return false;
        }
        // The number is compared as text through tp.d_2.a0, so different spellings of the same
        // number count as different recipients.
        return tp.d_2.a0(this.recipientNumber, ((WhatsappData) obj).recipientNumber);
    }

    @Override
    public final int hashCode() {
        // The hash is the string's own hashCode, which keeps it in step with equals.
        return this.recipientNumber.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WhatsappData(recipientNumber=");
        sb.append(this.recipientNumber);
        sb.append(")");
        return sb.toString();
    }
}
