/*
 * Immutable response holding a required identifier string, a nullable Boolean flag, nested
 * customer info and extra recipient info. Its serializer passes a bit mask of the elements it has
 * seen, and the constructor requires all four bits. Equality, hashing and the text form cover all
 * four fields.
 */
package network.validation;

import nu.AppContextProvider;

import app.network.dto.RecipientExtraInfoDto;

import tp.AbstractUntypedDecoder;

import kotlinx.serialization.Serializable;

@Serializable
public final class ValidateUserResponseDto {
    public static final ValidateUserResponseDtoCompanion Companion = new ValidateUserResponseDtoCompanion();
    public final String recipientIdentifier;
    public final Boolean freeTokens;
    public final CustomerInfoDto customerInfo;
    public final RecipientExtraInfoDto recipientExtraInfo;

    public ValidateUserResponseDto(int seenFields, String recipientIdentifier, Boolean freeTokens,
            CustomerInfoDto customerInfo, RecipientExtraInfoDto recipientExtraInfo) {
        // All four fields must have been present in the input.
        if (15 != (seenFields & 0xf)) {
            // Example: mask 0b1011 lacks bit 2 (customerInfo) and fails, even though that field
            // could legitimately be null.
            AppContextProvider.throwMissingFieldException(seenFields, 15, ValidateUserResponseDtoSerializer.descriptor);
            throw null;
        }
        this.recipientIdentifier = recipientIdentifier;
        this.freeTokens = freeTokens;
        this.customerInfo = customerInfo;
        this.recipientExtraInfo = recipientExtraInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidateUserResponseDto)) {
            return false;
        }
        ValidateUserResponseDto other = (ValidateUserResponseDto) o;
        if (!AbstractUntypedDecoder.objectsEqual(recipientIdentifier, other.recipientIdentifier)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(freeTokens, other.freeTokens)) {
            return false;
        }
        // Nested customer info is compared through CustomerInfoDto's field-by-field equality.
        if (!AbstractUntypedDecoder.objectsEqual(customerInfo, other.customerInfo)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(recipientExtraInfo, other.recipientExtraInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // recipientIdentifier is hashed without a null check, unlike the other three fields. Its
        // serializer reads and writes it as a plain string, while the other three are nullable.
        int result = recipientIdentifier.hashCode() * 31;
        result = (result + (freeTokens == null ? 0 : freeTokens.hashCode())) * 31;
        result = (result + (customerInfo == null ? 0 : customerInfo.hashCode())) * 31;
        return result + (recipientExtraInfo != null ? recipientExtraInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Nested objects print through their own toString, so customerInfo appears as
        // CustomerInfoDto(...).
        return "ValidateUserResponseDto(recipientIdentifier=" + recipientIdentifier + ", freeTokens=" + freeTokens
                + ", customerInfo=" + customerInfo + ", recipientExtraInfo=" + recipientExtraInfo + ")";
    }
}
