/*
 * Serializable label and value pair, used as one option of a menu field, with value-based equals,
 * hashCode and toString. The two-argument constructor rejects a null label or value. The bitmask
 * constructor is the decoding path and requires both fields to have been read.
 */
package app.checkout6;

import kotlinx.serialization.Serializable;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;
import com.google.crypto.tink.shaded.protobuf.w0_2;

@Serializable
public final class RecipientMenuOption {
    public static final RecipientMenuOptionCompanion Companion = new RecipientMenuOptionCompanion();
    public final String label;
    public final String value;

    /**
     * seen holds one bit per field read, and mask 3 needs both bits. For example, seen = 1 has
     * only one of the two set, so throwMissingFieldException is called.
     */
    public RecipientMenuOption(int seen, String label, String value) {
        super();
        if (3 != (seen & 3)) {
            AppContextProvider.throwMissingFieldException(seen, 3, RecipientMenuOptionSerializer.descriptor);
            throw null;
        }
        this.label = label;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipientMenuOption)) {
            return false;
        }
        RecipientMenuOption recipientMenuOption = (RecipientMenuOption) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.label, recipientMenuOption.label)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.value, recipientMenuOption.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences both fields, so a null label or value throws NullPointerException here; the
        // two-argument constructor rules that out.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RecipientMenuOption(label=");
        sb.append(this.label);
        sb.append(", value=");
        return w0_2.j(sb, this.value, ")");
    }
    public RecipientMenuOption(String label, String value) {
        AbstractUntypedDecoder.checkParameterNotNull(label, "label");
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        this.label = label;
        this.value = value;
    }
}
