/*
 * Holds one name and value pair of strings that CustomerPreferenceDtoSerializer reads and writes,
 * and the serializer builds it through the mask constructor. Equality, hashing and the text form
 * cover both fields, and Companion hands out that serializer.
 */
package app.network.dto;

import kotlinx.serialization.Serializable;
import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;

@Serializable
public final class CustomerPreferenceDto {
    public static final CustomerPreferenceDtoCompanion Companion = new CustomerPreferenceDtoCompanion();
    public final String name;
    public final String value;

    /**
     * Takes the serializer's mask of decoded elements, with bit 0 for name and bit 1 for value.
     * For example, a mask of 1 gives 1 & 3 = 1, which is not 3, so construction stops before any
     * field is set.
     */
    public CustomerPreferenceDto(int seenMask, String name, String value) {
        // both elements are required
        if (3 != (seenMask & 3)) {
            AppContextProvider.throwMissingFieldException(seenMask, 3, CustomerPreferenceDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerPreferenceDto)) {
            return false;
        }
        CustomerPreferenceDto other = (CustomerPreferenceDto) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.name, other.name)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly, so it relies on neither being null. For name "a"
        // and value "b" it gives 97 * 31 + 98 = 3105.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CustomerPreferenceDto(name=");
        sb.append(this.name);
        sb.append(", value=");
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(sb, this.value, ")");
    }
}
