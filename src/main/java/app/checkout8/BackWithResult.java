/*
 * Checkout action that carries the SelectedMethod chosen on the way back. Two instances are equal
 * when their selectedMethod values match under AbstractUntypedDecoder.objectsEqual, and hashCode
 * is taken from the same field.
 */
package app.checkout8;

import app.model.SelectedMethod;

import tp.AbstractUntypedDecoder;

public final class BackWithResult extends CheckoutAction {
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
        return AbstractUntypedDecoder.objectsEqual(this.selectedMethod, ((BackWithResult) obj).selectedMethod);
    }

    @Override
    public final int hashCode() {
        // The constructor accepts null, but this call needs a non-null selectedMethod.
        return this.selectedMethod.hashCode();
    }

    @Override
    public final String toString() {
        return "BackWithResult(selectedMethod=" + this.selectedMethod + ")";
    }
}
