/*
 * Carries a single field update as a value string and a field string. One constructor, used by the
 * serializer, takes the decoded-field mask and checks it against 3. The other builds the object
 * directly and passes only value to AbstractUntypedDecoder.checkParameterNotNull. equals, hashCode
 * and toString cover both strings in the order value, field.
 */
package payment;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

import kotlinx.serialization.Serializable;

@Serializable
public final class UpdatePaymentRequestBodyDto {
    public static final UpdatePaymentRequestBodyDtoCompanion Companion = new UpdatePaymentRequestBodyDtoCompanion();
    public final String value;
    public final String field;

    public UpdatePaymentRequestBodyDto(int seenFields, String value, String field) {
        // every decoded field sets one bit; both are required
        if ((seenFields & 3) != 3) {
            // Example: a mask of 1 means only value was read; 1 & 3 = 1, not 3, so the check
            // fails.
            AppContextProvider.throwMissingFields(seenFields, 3, UpdatePaymentRequestBodyDtoSerializer.descriptor);
        }

        this.value = value;
        this.field = field;
    }

    /**
     * This constructor needs no mask, and field is stored without a check of its own.
     */
    public UpdatePaymentRequestBodyDto(String value, String field) {
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        this.value = value;
        this.field = field;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdatePaymentRequestBodyDto)) {
            return false;
        } else {
            UpdatePaymentRequestBodyDto dto = (UpdatePaymentRequestBodyDto) other;
            if (!AbstractUntypedDecoder.objectsEqual(this.value, dto.value)) {
                return false;
            } else {
                return AbstractUntypedDecoder.objectsEqual(this.field, dto.field);
            }
        }
    }

    public int hashCode() {
        int hash = this.value.hashCode();
        // Two-field chain with 31: value's hash times 31, plus field's hash.
        return hash * 31 + this.field.hashCode();
    }

    public String toString() {
        return "UpdatePaymentRequestBodyDto(value=" + this.value + ", field=" + this.field + ")";
    }

}
