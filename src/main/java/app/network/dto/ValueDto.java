/*
 * Wraps a single string value that may be null, with equality, hashing and a readable form based
 * on that value alone. The mask constructor used by ValueDtoSerializer throws through
 * throwMissingField unless the value element was decoded.
 */
package app.network.dto;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;
import com.google.crypto.tink.shaded.protobuf.ToStringHelper;
import kotlinx.serialization.Serializable;

@Serializable
public final class ValueDto {
    public static final ValueDtoCompanion Companion = new ValueDtoCompanion();
    public final String value;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ValueDto) && AbstractUntypedDecoder.objectsEqual(this.value, ((ValueDto) other).value);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.value;
        // A null value hashes to 0 instead of throwing.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        // ToStringHelper.build receives the builder, the value and the closing parenthesis to
        // finish the text.
        return ToStringHelper.build(new StringBuilder("ValueDto(value="), this.value, ")");
    }

    public ValueDto(int seen, String value) {
        // bit 0 of the mask marks the required "value" field as present
        if ((seen & 1) == 1) {
            this.value = value;
        } else {
            AppContextProvider.throwMissingField(seen, 1, ValueDtoSerializer.descriptor);
            throw null;
        }
    }
}
