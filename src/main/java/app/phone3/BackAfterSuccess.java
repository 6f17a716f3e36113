/*
 * PaymentType carrying a required Recipient; equals, hashCode and toString all depend only on that
 * recipient, so two instances with equal recipients are equal.
 */
package app.phone3;

import recipient.input.Recipient;

import tp.AbstractUntypedDecoder;

public final class BackAfterSuccess extends PaymentType {
    public final Recipient recipient;

    public BackAfterSuccess(Recipient recipient) {
        super();
        // The recipient is checked non-null here, which lets hashCode call recipient.hashCode()
        // without a guard.
        AbstractUntypedDecoder.checkParameterNotNull(recipient, "recipient");
        this.recipient = recipient;
    }

    @Override // java.lang.Object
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

    @Override // java.lang.Object
    public final int hashCode() {
        return this.recipient.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BackAfterSuccess(recipient=" + this.recipient + ")";
    }
}
