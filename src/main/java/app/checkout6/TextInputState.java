/*
 * A text input of the recipient form. It ties a recipient identifier field state to the input's
 * name, label, multiline flag and current value, and implements FormFieldBase's getName and
 * getLabel by returning the stored strings. The constructor checks only name and label;
 * copy$default produces updated copies, and equals, hashCode and toString cover all five fields in
 * constructor order.
 */
package app.checkout6;

import app.useridentifier.UserIdentifierInputState;
import tp.AbstractUntypedDecoder;
import fields.HashUtils;
import hashing.BooleanHasher;

public final class TextInputState extends FormFieldBase {
    public final UserIdentifierInputState recipientFieldState;
    public final String label;
    public final boolean multiline;
    public final String name;
    /**
     * value is not checked in the constructor, but copy$default checks it and hashCode
     * dereferences it.
     */
    public final String value;

    public TextInputState(UserIdentifierInputState recipientFieldState, String name, String label, boolean multiline, String value) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        AbstractUntypedDecoder.checkParameterNotNull(label, "label");
        this.recipientFieldState = recipientFieldState;
        this.name = name;
        this.label = label;
        this.multiline = multiline;
        this.value = value;
    }

    // Only the field state and the value can be passed in; the other fields are kept only when their bit is set.
    public static TextInputState copy$default(TextInputState textInputState, UserIdentifierInputState userIdentifierInputState, String str3, int mask) {
        if ((mask & 1) != 0) {
            userIdentifierInputState = textInputState.recipientFieldState;
        }
        String str4 = (mask & 2) != 0 ? textInputState.name : null;
        String str5 = (mask & 4) != 0 ? textInputState.label : null;
        // Without bit 8, the copy's multiline is false and not the original's value.
        boolean z10 = (mask & 8) != 0 ? textInputState.multiline : false;
        if ((mask & 16) != 0) {
            str3 = textInputState.value;
        }
        // Calling getClass throws NullPointerException when textInputState is null, even if no bit
        // of mask is set.
        textInputState.getClass();
        // The field state is checked under the name recipientIdentifierFieldState, the same label
        // toString uses, not the Java field name.
        AbstractUntypedDecoder.checkParameterNotNull(userIdentifierInputState, "recipientIdentifierFieldState");
        AbstractUntypedDecoder.checkParameterNotNull(str4, "name");
        AbstractUntypedDecoder.checkParameterNotNull(str5, "label");
        AbstractUntypedDecoder.checkParameterNotNull(str3, "value");
        return new TextInputState(userIdentifierInputState, str4, str5, z10, str3);
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextInputState)) {
            return false;
        }
        TextInputState textInputState = (TextInputState) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.recipientFieldState, textInputState.recipientFieldState) || !AbstractUntypedDecoder.objectsEqual(this.name, textInputState.name) || !AbstractUntypedDecoder.objectsEqual(this.label, textInputState.label) || this.multiline != textInputState.multiline || !AbstractUntypedDecoder.objectsEqual(this.value, textInputState.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines recipientFieldState, name and label in that order with multiplier 31, then
        // multiline, and finally adds value's hash; recipientFieldState and value must be non-null
        // here.
        int hash = HashUtils.combine(this.label, HashUtils.combine(this.name, this.recipientFieldState.hashCode() * 31, 31), 31);
        return this.value.hashCode() + BooleanHasher.combine(this.multiline, hash, 31);
    }

    @Override
    public final String toString() {
        // The printed class name is TextInput and the first field is labelled
        // recipientIdentifierFieldState, so log output differs from the Java names.
        StringBuilder sb = new StringBuilder("TextInput(recipientIdentifierFieldState=");
        sb.append(this.recipientFieldState);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", multiline=");
        sb.append(this.multiline);
        sb.append(", value=");
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(sb, this.value, ")");
    }
}
