/*
 * Holds the address a contact email goes to and an optional customer id, with value equality over
 * both fields.
 */
package app.helpcontact;

import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class ContactEmailData {
    public final String recipientEmail;
    public final String customerId;

    public ContactEmailData(String recipientEmail, String customerId) {
        this.recipientEmail = recipientEmail;
        this.customerId = customerId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactEmailData)) {
            return false;
        }
        ContactEmailData other = (ContactEmailData) o;
        String otherRecipientEmail = other.recipientEmail;
        // Both fields are compared with tp.d_2.a0, and the first mismatch ends the check.
        if (!tp.d_2.a0(recipientEmail, otherRecipientEmail)) {
            return false;
        }
        if (!tp.d_2.a0(customerId, other.customerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // recipientEmail must be non-null here or hashCode throws, while a null customerId adds 0,
        // so ContactEmailData(e, null) hashes to e.hashCode() * 31.
        int result = recipientEmail.hashCode() * 31;
        String customerId = this.customerId;
        return result + (customerId == null ? 0 : customerId.hashCode());
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("ContactEmailData(recipientEmail=").append(recipientEmail).append(", customerId="), customerId, ")");
    }
}
