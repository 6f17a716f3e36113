/*
 * A message carrying the Recipient the user picked. Its equality, hash code and text form depend
 * only on that recipient.
 */
package app.recipient.details;

import recipient.input.Recipient;
import tp.Intrinsics;

public final class CloseWithSelection extends MessageBase {
    public final Recipient recipient;

    public CloseWithSelection(Recipient recipient) {
        // Rejecting null here is what lets hashCode() call recipient.hashCode() without its own
        // null check.
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        this.recipient = recipient;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloseWithSelection)) {
            return false;
        }
        CloseWithSelection that = (CloseWithSelection) other;
        if (!Intrinsics.areEqual(this.recipient, that.recipient)) {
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
        return "CloseWithSelection(recipient=" + this.recipient + ")";
    }
}
