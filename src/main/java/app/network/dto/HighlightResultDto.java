/*
 * Wraps one ValueDto named name, which is used for both comparing and hashing. Construction
 * succeeds only when bit 0 of the decoded-field mask is set; otherwise throwMissingField is called
 * with the mask and HighlightResultDtoSerializer's descriptor.
 */
package app.network.dto;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;
import kotlinx.serialization.Serializable;

@Serializable
public final class HighlightResultDto {
    public static final HighlightResultDtoCompanion Companion = new HighlightResultDtoCompanion();
    public final ValueDto name;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof HighlightResultDto) && AbstractUntypedDecoder.objectsEqual(this.name, ((HighlightResultDto) other).name);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates entirely to the wrapped ValueDto, matching equals, which compares only this
        // one field.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "HighlightResultDto(name=" + this.name + ")";
    }

    public HighlightResultDto(int seen, ValueDto valueDto) {
        // bit 0 of the mask marks the required "name" field as present
        if ((seen & 1) == 1) {
            this.name = valueDto;
        } else {
            AppContextProvider.throwMissingField(seen, 1, HighlightResultDtoSerializer.descriptor);
            throw null;
        }
    }
}
