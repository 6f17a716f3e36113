/*
 * Pairs optional button text with a click callback; equality and hashing use both.
 */
package app.payment.ui;

import kotlin.jvm.functions.Function0;

import runtime.Intrinsics;

public final class ButtonData {
    public final String text;
    public final Function0 onClick;

    public ButtonData(String text, Function0 onClick) {
        // Only onClick is checked; text may be null, which equals, hashCode and toString all
        // handle.
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        this.text = text;
        this.onClick = onClick;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ButtonData)) {
            return false;
        } else {
            ButtonData that = (ButtonData)other;
            if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.onClick, that.onClick);
            }
        }
    }

    public int hashCode() {
        // Null text counts as 0, so a ButtonData with no text hashes to onClick.hashCode() alone;
        // otherwise text's hash times 31 is added.
        int textHash = (this.text != null ? this.text.hashCode() : 0) * 31;
        return this.onClick.hashCode() + textHash;
    }

    public String toString() {
        return "ButtonData(text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
