/*
 * Holds one choice of a field, a label and a value. FieldOptionDtoSerializer builds it only when
 * both elements were read, and equality and hashing cover both strings in label, value order.
 */
package app.model.product;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;
import kotlinx.serialization.Serializable;

@Serializable
public final class FieldOptionDto {

    public static final FieldOptionDtoCompanion Companion = new FieldOptionDtoCompanion();
    public final String label;
    public final String value;

    public FieldOptionDto(int seen, String label, String value) {
        // both fields are required
        if (3 != (seen & 3)) {
            // Example: a decode that saw only label passes seen = 1, and 1 & 3 is 1, not 3, so
            // construction fails here.
            AppContextProvider.throwMissingFieldException(seen, 3, FieldOptionDtoSerializer.descriptor);
            throw null;
        }
        this.label = label;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldOptionDto)) {
            return false;
        }
        String label = this.label;
        String otherLabel = ((FieldOptionDto) obj).label;
        if (!AbstractUntypedDecoder.objectsEqual(label, otherLabel)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.value, ((FieldOptionDto) obj).value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The label hash times 31, plus the value hash. Swapping label and value generally changes
        // the result.
        return (this.label.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        return "FieldOptionDto(label=" + this.label + ", value=" + this.value + ")";
    }
}
