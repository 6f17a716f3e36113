/*
 * Immutable FormField describing a text input by position, name, placeholder, label and a
 * multiline flag. equals compares the fields in that order, and hashCode folds them with 31 in the
 * same order, so equal instances hash alike. toString prints each field.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;
import fields.HashUtils;

public final class TextInput extends FormField {
    /**
     * Stored as given with no range check. Integer.hashCode of this field is the value itself.
     */
    public final int position;
    public final String name;
    public final String placeHolder;
    public final String label;
    public final boolean multiline;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextInput)) {
            return false;
        }
        TextInput textInput = (TextInput) other;

        if (this.position != textInput.position) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.name, textInput.name)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.placeHolder, textInput.placeHolder)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.label, textInput.label)) {
            return false;
        }
        return this.multiline == textInput.multiline;
    }

    @Override
    public final int hashCode() {
        // Order of the fold: position times 31, then name, placeHolder and label through
        // combineHash, with the multiline flag's 1231 or 1237 added last.
        return Boolean.hashCode(this.multiline) + HashUtils.combineHash(this.label, HashUtils.combineHash(this.placeHolder, HashUtils.combineHash(this.name, Integer.hashCode(this.position) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextInput(position=");
        sb.append(this.position);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", placeHolder=");
        sb.append(this.placeHolder);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", multiline=");
        return w0_2.l(sb, this.multiline, ")");
    }

    /**
     * Arguments arrive as name, placeHolder, label, position and multiline, which differs from
     * field order. All three strings go through checkParameterNotNull.
     */
    public TextInput(String str, String str2, String str3, int i, boolean z) {
        // FormField's constructor runs before any of the argument checks below.
        super();
        AbstractUntypedDecoder.checkParameterNotNull(str, "name");
        AbstractUntypedDecoder.checkParameterNotNull(str2, "placeHolder");
        AbstractUntypedDecoder.checkParameterNotNull(str3, "label");
        this.position = i;
        this.name = str;
        this.placeHolder = str2;
        this.label = str3;
        this.multiline = z;
    }
}
