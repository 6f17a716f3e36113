/*
 * An event carrying a non-null Recipient. Two events are equal exactly when their recipients are
 * equal under objectsEqual, and the hash is the recipient's own hash.
 */
package app.recipient2;

import recipient.input.Recipient;

import tp.AbstractUntypedDecoder;

public final class BackAfterSuccess extends RecipientEvent {
    public final Recipient recipient;

    public BackAfterSuccess(Recipient recipient) {
        // A null recipient is rejected here, so hashCode can dereference recipient without a
        // check.
        AbstractUntypedDecoder.checkParameterNotNull(recipient, "recipient");
        this.recipient = recipient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackAfterSuccess)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.recipient, ((BackAfterSuccess) obj).recipient)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.recipient.hashCode();
    }

    @Override
    public final String toString() {
        return "BackAfterSuccess(recipient=" + this.recipient + ")";
    }
}
