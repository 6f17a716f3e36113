/*
 * Event carrying the recipient the user picked. Equality and hashing depend on that recipient
 * alone, so two events match exactly when their recipients are equal under areEqual.
 */
package app.recipient3;

import recipient.input.Recipient;
import tp.AbstractUntypedDecoder;

/**
 * Event emitted when a recipient is selected by the user.
 *
 * @param recipient the selected recipient
 */
public final class RecipientSelected extends RecipientEvent {

    public final Recipient recipient;

    /**
     * Stored with no checkNotNullParameter call, unlike the other events in this package.
     */
    public RecipientSelected(Recipient recipient) {
        this.recipient = recipient;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecipientSelected)) {
            return false;
        }
        RecipientSelected other = (RecipientSelected) o;
        if (!AbstractUntypedDecoder.areEqual(recipient, other.recipient)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates directly to the recipient's own hash, consistent with equals, which compares
        // nothing else.
        return recipient.hashCode();
    }

    @Override
    public final String toString() {
        return "RecipientSelected(recipient=" + recipient + ")";
    }
}
