/*
 * Holds five nullable strings describing a saved credential as an immutable value that
 * kotlinx.serialization can encode. SavedCredentialDetailsEntitySerializer decodes into the
 * bitmask constructor, which insists that all five elements were read, while other code uses the
 * plain constructor. The strings are kept exactly as passed in, and toString prints all five
 * unchanged.
 */
package app.payment2;

import tp.AbstractUntypedDecoder;
import kotlinx.serialization.Serializable;
import nu.AppContextProvider;

/**
 * Masked details of a saved credential.
 */
@Serializable
public final class SavedCredentialDetailsEntity {
    public final String maskedCardNumber;

    public final String maskedEmail;

    public final String maskedPhoneNumber;

    public final String maskedIdNumber;

    public final String maskedAccountNumber;

    public static final SavedCredentialDetailsEntityCompanion Companion = new SavedCredentialDetailsEntityCompanion();

    /**
     * The low five bits of seen, 0x1f, stand for the five elements in order and must all be set.
     * Input lacking maskedIdNumber (element 3, bit 8) gives seen = 31 - 8 = 23 and is rejected.
     */
    public SavedCredentialDetailsEntity(int seen,
                                        String maskedCardNumber,
                                        String maskedEmail,
                                        String maskedPhoneNumber,
                                        String maskedIdNumber,
                                        String maskedAccountNumber) {
        // Used by the serializer: all five fields must have been read.
        if (31 != (seen & 0x1f)) {
            AppContextProvider.throwMissingFieldException(seen, 31, SavedCredentialDetailsEntitySerializer.descriptor);
            // Reached only if the helper returns; throwing null then raises a
            // NullPointerException, so construction stops.
            throw null;
        }
        this.maskedCardNumber = maskedCardNumber;
        this.maskedEmail = maskedEmail;
        this.maskedPhoneNumber = maskedPhoneNumber;
        this.maskedIdNumber = maskedIdNumber;
        this.maskedAccountNumber = maskedAccountNumber;
    }

    /**
     * Stores the five values as given, nulls included, with no checks.
     */
    public SavedCredentialDetailsEntity(String maskedCardNumber,
                                        String maskedEmail,
                                        String maskedPhoneNumber,
                                        String maskedIdNumber,
                                        String maskedAccountNumber) {
        super();
        this.maskedCardNumber = maskedCardNumber;
        this.maskedEmail = maskedEmail;
        this.maskedPhoneNumber = maskedPhoneNumber;
        this.maskedIdNumber = maskedIdNumber;
        this.maskedAccountNumber = maskedAccountNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SavedCredentialDetailsEntity)) return false;
        SavedCredentialDetailsEntity other = (SavedCredentialDetailsEntity) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.maskedCardNumber, other.maskedCardNumber)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.maskedEmail, other.maskedEmail)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.maskedPhoneNumber, other.maskedPhoneNumber)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.maskedIdNumber, other.maskedIdNumber)) return false;
        return AbstractUntypedDecoder.objectsEqual(this.maskedAccountNumber, other.maskedAccountNumber);
    }

    @Override
    public final int hashCode() {
        String maskedCardNumber0 = this.maskedCardNumber;
        // Folds the five string hashes with multiplier 31, taking 0 for null. Example: with only
        // maskedAccountNumber set to "A", the result is 65, since "A".hashCode() is 65 and every
        // earlier term is 0. With only maskedCardNumber set to "A", the result is 65 * 31^4.
        int hash = maskedCardNumber0 == null ? 0 : maskedCardNumber0.hashCode();
        String maskedEmail0 = this.maskedEmail;
        hash = (hash * 31) + (maskedEmail0 == null ? 0 : maskedEmail0.hashCode());
        String maskedPhoneNumber0 = this.maskedPhoneNumber;
        hash = (hash * 31) + (maskedPhoneNumber0 == null ? 0 : maskedPhoneNumber0.hashCode());
        String maskedIdNumber0 = this.maskedIdNumber;
        hash = (hash * 31) + (maskedIdNumber0 == null ? 0 : maskedIdNumber0.hashCode());
        String maskedAccountNumber0 = this.maskedAccountNumber;
        return (hash * 31) + (maskedAccountNumber0 == null ? 0 : maskedAccountNumber0.hashCode());
    }

    @Override
    public final String toString() {
        // Every field prints its stored value, and a null prints as null.
        return "SavedCredentialDetailsEntity(" +
                "maskedCardNumber=" + this.maskedCardNumber + ", " +
                "maskedEmail=" + this.maskedEmail + ", " +
                "maskedPhoneNumber=" + this.maskedPhoneNumber + ", " +
                "maskedIdNumber=" + this.maskedIdNumber + ", " +
                "maskedAccountNumber=" + this.maskedAccountNumber +
                ")";
    }
}
