/*
 * Holds one error object received over the network and gives it value semantics. Its only
 * constructor takes a decoded-field mask and builds the object only when the error element was
 * marked as read.
 */
package app.network.dto;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;
import kotlinx.serialization.Serializable;

@Serializable
public final class ChipperErrorMessageDto {
    public static final ChipperErrorMessageDtoCompanion Companion = new ChipperErrorMessageDtoCompanion();
    public final ChipperErrorDto error;

    @Override
    public boolean equals(Object other) {
        // The identity shortcut comes first. Otherwise, only another ChipperErrorMessageDto whose
        // error compares equal through objectsEqual counts as equal.
        if (this != other) {
            return (other instanceof ChipperErrorMessageDto) && AbstractUntypedDecoder.objectsEqual(this.error, ((ChipperErrorMessageDto) other).error);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.error.message.hashCode();
    }

    @Override
    public String toString() {
        return "ChipperErrorMessageDto(error=" + this.error + ")";
    }

    public ChipperErrorMessageDto(int seen, ChipperErrorDto chipperErrorDto) {
        // bit 0 of the mask marks the required "error" field as present
        if ((seen & 1) == 1) {
            this.error = chipperErrorDto;
        } else {
            AppContextProvider.throwMissingField(seen, 1, ChipperErrorMessageDtoSerializer.descriptor);
            // This makes the else branch end abruptly, so the final field needs no assignment
            // there. If throwMissingField ever returned, this line would raise a
            // NullPointerException.
            throw null;
        }
    }
}
