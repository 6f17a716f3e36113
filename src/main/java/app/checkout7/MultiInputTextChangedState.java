/*
 * Immutable value pairing an input's name with its current text, with equality and hashing over
 * both fields.
 */
package app.checkout7;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class MultiInputTextChangedState {
    public final String inputName;
    public final String text;

    /**
     * Text comes first and name second, and both must be non-null; this is what lets hashCode
     * dereference them.
     */
    public MultiInputTextChangedState(String text, String name) {
        AbstractUntypedDecoder.checkParameterNotNull(text, "text");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        this.text = text;
        this.inputName = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MultiInputTextChangedState)) return false;
        MultiInputTextChangedState obj = (MultiInputTextChangedState) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.text, obj.text)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.inputName, obj.inputName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The text hash is weighted by 31 before the name hash is added, so text hash 2 and name
        // hash 5 give 67, with int overflow wrapping.
        return this.inputName.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiInputTextChangedState(text=");
        sb.append(this.text);
        sb.append(", name=");
        return w0_2.j(sb, this.inputName, ")");
    }
}
