/*
 * PaymentScreens state carrying the message type to show, built only from a SuccessMessage;
 * equality compares that type.
 */
package app.payment.ui;

import runtime.Intrinsics;

public final class Visible extends PaymentScreens {
    public final MessageType type;

    public Visible(SuccessMessage type) {
        super();
        this.type = type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Visible)) {
            return false;
        } else {
            Visible that = (Visible)other;
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // The cast holds because the constructor accepts only a SuccessMessage; hashing uses its
        // message field, so a null type or a null message throws NullPointerException.
        return ((SuccessMessage) type).message.hashCode();
    }

    public String toString() {
        return "Visible(type=" + this.type + ")";
    }
}
