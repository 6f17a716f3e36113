/*
 * Panel state that names the recipient the panel is shown for. Two Visible states match only when
 * their recipient ids are equal, and the hash is simply the id's hash, so it stays consistent with
 * equals.
 */
package app.recipient3;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

/**
 * Represents the visible state for a recipient.
 *
 * @param recipientId the identifier of the recipient
 */
public final class Visible extends RecipientPanelState {
    public final String recipientId;

    /**
     * The id goes through checkNotNullParameter. hashCode dereferences it directly and relies on
     * it being non-null.
     */
    public Visible(String recipientId) {
        AbstractUntypedDecoder.checkNotNullParameter(recipientId, "recipientId");
        this.recipientId = recipientId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Visible)) {
            return false;
        }
        Visible other = (Visible) o;
        if (!AbstractUntypedDecoder.areEqual(recipientId, other.recipientId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return recipientId.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("Visible(recipientId="), recipientId, ")");
    }
}
