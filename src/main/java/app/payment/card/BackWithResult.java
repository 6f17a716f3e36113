/*
 * A CardFormEvent carrying one SelectedMethod, with equality, hashing and text all derived from
 * that single value.
 */
package app.payment.card;

import app.model.SelectedMethod;

import tp.AbstractUntypedDecoder;

public final class BackWithResult extends CardFormEvent {
    public final SelectedMethod selectedMethod;

    public BackWithResult(SelectedMethod selectedMethod) {
        this.selectedMethod = selectedMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another BackWithResult can be equal, and then only when the two selectedMethod
        // values match by objectsEqual.
        if (!(obj instanceof BackWithResult)) {
            return false;
        }
        BackWithResult castOther = (BackWithResult) obj;
        if (!AbstractUntypedDecoder.objectsEqual(selectedMethod, castOther.selectedMethod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same field that equals compares, so equal events hash equally.
        return selectedMethod.hashCode();
    }

    @Override
    public final String toString() {
        return "BackWithResult(selectedMethod=" + selectedMethod + ")";
    }
}
