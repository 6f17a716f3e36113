/*
 * AmountResult variant carrying a FailReason; the reason is required and decides equality, hashing
 * and the printed form.
 */
package app.ui.input;

import tp.AbstractUntypedDecoder;

public final class Invalid extends AmountResult {
    public final com.bumptech.glide.FailReason reason;

    public Invalid(com.bumptech.glide.FailReason reason) {
        // Rejects a null reason up front, which hashCode relies on because it calls
        // reason.hashCode() directly.
        AbstractUntypedDecoder.checkParameterNotNull(reason, "reason");
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : other instanceof Invalid && AbstractUntypedDecoder.objectsEqual(this.reason, ((Invalid)other).reason);
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "Invalid(reason=" + this.reason + ")";
    }
}
