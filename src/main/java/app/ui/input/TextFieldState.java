/*
 * Immutable state of a plain text field: validation result, enabled flag and text. The constructor
 * rejects a null validationState or text. copy forwards to copy$default, which builds a changed
 * state by taking the masked fields from the old one. Unlike the card and phone states, every
 * field here, enabled included, can be kept through the mask.
 */
package app.ui.input;

import tp.AbstractUntypedDecoder;

public final class TextFieldState {
    public static final int stability;
    /** The same stability marker, under the name the view models read. */
    public static final int stableVersion = 0;

    public final AmountResult validationState;
    public final boolean enabled;
    public final String text;

    static {
        stability = 0;
    }

    public TextFieldState(AmountResult validationState, boolean enabled, String text) {
        // hashCode calls hashCode on both fields, so these checks are what let it run without a
        // null guard.
        AbstractUntypedDecoder.checkParameterNotNull(validationState, "validationState");
        AbstractUntypedDecoder.checkParameterNotNull(text, "text");
        this.validationState = validationState;
        this.enabled = enabled;
        this.text = text;
    }

    /** copy$default under the name most view models call. */
    public static TextFieldState copy(TextFieldState state, AmountResult validationState, boolean enabled, String text, int mask) {
        return copy$default(state, validationState, enabled, text, mask);
    }

    // Each set bit in mask keeps the current value of that field.
    public static TextFieldState copy$default(TextFieldState state, AmountResult validationState, boolean enabled, String text, int mask) {
        // Bits: 1 validationState, 2 enabled, 4 text. For example, mask 6 keeps enabled and text
        // and uses the given validationState.
        if((mask & 1) != 0) {
            validationState = state.validationState;
        }
        if((mask & 2) != 0) {
            enabled = state.enabled;
        }
        if((mask & 4) != 0) {
            text = state.text;
        }
        // Makes a null state fail with NullPointerException even when mask is 0.
        state.getClass();
        AbstractUntypedDecoder.checkParameterNotNull(validationState, "validationState");
        AbstractUntypedDecoder.checkParameterNotNull(text, "text");
        return new TextFieldState(validationState, enabled, text);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TextFieldState)) {
            return false;
        }
        AmountResult otherValidationState = ((TextFieldState)other).validationState;
        if(!AbstractUntypedDecoder.objectsEqual(this.validationState, otherValidationState)) {
            return false;
        }
        if(this.enabled != ((TextFieldState)other).enabled) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.text, ((TextFieldState)other).text);
    }

    @Override
    public int hashCode() {
        // For example, a validationState hash of 0, enabled true and empty text give (0*31 +
        // 1231)*31 + 0 = 38161.
        return this.text.hashCode() + ((this.enabled ? 1231 : 1237) + this.validationState.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        return "TextFieldState(validationState=" + this.validationState + ", enabled=" + this.enabled + ", text=" + this.text + ")";
    }
}
