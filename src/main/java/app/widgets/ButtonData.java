/*
 * Immutable description of a button: its click handler, its label and whether it is enabled. The
 * constructor requires a non-null handler and label, and equality, hashing and text all use the
 * three fields in the same order.
 */
package app.widgets;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

import kotlin.jvm.functions.Function0;

public final class ButtonData {

    public final Function0 onClick;
    public final String text;
    public final boolean enabled;

    public ButtonData(Function0 onClick, String text, boolean enabled) {
        AbstractUntypedDecoder.checkParameterNotNull(onClick, "onClick");
        AbstractUntypedDecoder.checkParameterNotNull(text, "text");
        this.onClick = onClick;
        this.text = text;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonData)) {
            return false;
        }
        ButtonData other = (ButtonData) obj;
        // The handler is compared with its own equals, so two ButtonData built from separate
        // lambdas with the same body are unequal unless that function type defines value equality.
        if (!AbstractUntypedDecoder.objectsEqual(this.onClick, other.onClick)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.text, other.text)) {
            return false;
        }
        return this.enabled == other.enabled;
    }

    public final int hashCode() {
        int iHashCode = this.onClick.hashCode() * 31;
        String str = this.text;
        // onClick and text are used without null checks because the constructor rejected null for
        // both.
        return Boolean.hashCode(this.enabled) + HashUtils.hashCombine(str, iHashCode, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ButtonData(onClick=");
        sb.append(this.onClick);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", enabled=");
        return w0_2.l(sb, this.enabled, ")");
    }
}
