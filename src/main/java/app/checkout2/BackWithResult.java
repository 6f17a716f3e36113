/*
 * CheckoutEvent that carries a SelectedMethod. Two instances are equal when their selectedMethod
 * values are equal, and toString shows that value.
 */
package app.checkout2;

import app.model.SelectedMethod;
import tp.Intrinsics;

public final class BackWithResult extends CheckoutEvent {
    public final SelectedMethod selectedMethod;

    public BackWithResult(SelectedMethod selectedMethod) {
        this.selectedMethod = selectedMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackWithResult)) {
            return false;
        }
        BackWithResult backWithResult = (BackWithResult) obj;
        return Intrinsics.areEqual(this.selectedMethod, backWithResult.selectedMethod);
    }

    @Override
    public final int hashCode() {
        // Delegates to selectedMethod, so a null selectedMethod throws NullPointerException here.
        // equals uses null-aware areEqual and treats two nulls as equal.
        return this.selectedMethod.hashCode();
    }

    @Override
    public final String toString() {
        return "BackWithResult(selectedMethod=" + this.selectedMethod + ")";
    }
}
