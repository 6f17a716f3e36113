/*
 * Holds one input field as read by its serializer: a name, a type, display texts, a multiline
 * flag, an ordering position and a list of choices. The constructor takes a bit mask of which of
 * its eight elements were read, and it builds nothing unless all eight bits are set. equals and
 * hashCode walk the fields in the same order, name first and options last, and toString prints
 * them in that order too.
 */
package app.model.product;

import nu.AppContextProvider;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import fields.HashUtils;
import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class FieldDto {

    public static final FieldDtoCompanion Companion = new FieldDtoCompanion();
    /**
     * One slot per element in descriptor order. Only slot 7, options, holds a serializer: a list
     * serializer over FieldOptionDtoSerializer. The other slots stay null.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, new ArrayListSerializer(FieldOptionDtoSerializer.INSTANCE)};
    public final String label;
    public final boolean multiline;
    public final String name;
    public final List<FieldOptionDto> options;
    public final String placeholder;
    public final int position;
    public final String prefix;
    public final String type;

    public FieldDto(int seen, String name, String type, String label, boolean multiline, String placeholder, String prefix, int position, List<FieldOptionDto> options) {
        // every one of the eight fields is required
        if (255 != (seen & 255)) {
            // Example: seen = 127 lacks bit 7, and 127 & 255 is 127, not 255, so this call runs.
            // Bits above the eighth are masked off.
            AppContextProvider.throwMissingFieldException(seen, 255, FieldDtoSerializer.descriptor);
            // If the call returns, throw null still raises a NullPointerException, so no object is
            // built with an element missing.
            throw null;
        }
        this.name = name;
        this.type = type;
        this.label = label;
        this.multiline = multiline;
        this.placeholder = placeholder;
        this.prefix = prefix;
        this.position = position;
        this.options = options;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDto)) {
            return false;
        }
        FieldDto fieldDto = (FieldDto) obj;
        String name2 = fieldDto.name;
        if (!AbstractUntypedDecoder.objectsEqual(this.name, name2)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.type, fieldDto.type)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.label, fieldDto.label)) {
            return false;
        }
        if (this.multiline != fieldDto.multiline) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.placeholder, fieldDto.placeholder)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.prefix, fieldDto.prefix)) {
            return false;
        }
        if (this.position != fieldDto.position) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.options, fieldDto.options)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // name is hashed without a null check. The other fields fold in through addHash with 31
        // passed along, in the order equals compares them, so a field added here must also be
        // compared in equals.
        int nameHash = this.name.hashCode() * 31;
        int typeHash = HashUtils.addHash(this.type, nameHash, 31);
        int labelHash = HashUtils.addHash(this.label, typeHash, 31);
        int multilineHash = BooleanHasher.addHash(this.multiline, labelHash, 31);
        int placeholderHash = HashUtils.addHash(this.placeholder, multilineHash, 31);
        int prefixHash = HashUtils.addHash(this.prefix, placeholderHash, 31);
        int positionHash = w0_2.a(this.position, prefixHash, 31);
        List<FieldOptionDto> list = this.options;
        // A null options list adds 0, and this last term gets no further multiply.
        return positionHash + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        // Concatenation prints a null field as the text null.
        String text = "FieldDto(name=" + this.name + ", type=" + this.type + ", label=" + this.label + ", multiline=" + this.multiline + ", placeholder=" + this.placeholder + ", prefix=" + this.prefix + ", position=" + this.position + ", options=" + this.options + ")";
        return text;
    }

    /** The same array under the name FieldDtoSerializer reads. */
    public static final KSerializer[] serialize = $childSerializers;
}
