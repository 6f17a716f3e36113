/*
 * Pairs an email address with an order reference as an immutable value that kotlinx.serialization
 * reads and writes through EmailWithTransactionReferenceEntitySerializer. Decoded data enters
 * through the mask constructor, which demands both fields. Direct callers use the two-argument
 * constructor. Equality, hashing and the text form all depend on exactly these two strings.
 */
package app.persistence.entity;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import nu.AppContextProvider;

import tp.AbstractUntypedDecoder;

import kotlinx.serialization.Serializable;

@Serializable
public final class EmailWithTransactionReferenceEntity {
    public static final EmailWithTransactionReferenceEntityCompanion Companion = new EmailWithTransactionReferenceEntityCompanion();
    public final String email;
    public final String orderReference;

    // Used by the serializer; every bit of the mask must be set, else a missing-field error is thrown
    public EmailWithTransactionReferenceEntity(int seen, String email, String orderReference) {
        // Bit 1 is email and bit 2 is orderReference. Input with only email gives seen = 1, and 1
        // & 3 = 1, so construction fails.
        if (3 == (seen & 3)) {
            this.email = email;
            this.orderReference = orderReference;
            return;
        }
        AppContextProvider.G0(seen, 3, EmailWithTransactionReferenceEntitySerializer.descriptor);
        // Throws so the final fields are never left unassigned on return.
        throw null;
    }

    public EmailWithTransactionReferenceEntity(String email, String orderReference) {
        this.email = email;
        this.orderReference = orderReference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailWithTransactionReferenceEntity)) {
            return false;
        }
        EmailWithTransactionReferenceEntity emailWithTransactionReferenceEntity = (EmailWithTransactionReferenceEntity) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.email, emailWithTransactionReferenceEntity.email) || !AbstractUntypedDecoder.objectsEqual(this.orderReference, emailWithTransactionReferenceEntity.orderReference)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. For email "a" (hash 97) and orderReference "b" (hash
        // 98) the result is 97 * 31 + 98 = 3105.
        return this.orderReference.hashCode() + (this.email.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EmailWithTransactionReferenceEntity(email=");
        sb.append(this.email);
        sb.append(", orderReference=");
        return w0_2.j(sb, this.orderReference, ")");
    }
}
