/*
 * A form action that carries a selected payment method and is compared, hashed and printed by that
 * value.
 */
package paymentform;

import app.model.SelectedMethod;

import tp.AbstractUntypedDecoder;

public final class BackWithResult extends FormAction {
    public final SelectedMethod selectedMethod;

    public BackWithResult(SelectedMethod selectedMethod) {
        // The value is stored without a null check. hashCode calls selectedMethod.hashCode()
        // directly, so the action can only be hashed, for example used as a map key, when a
        // non-null method was passed.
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
        return this.selectedMethod.hashCode();
    }

    @Override
    public final String toString() {
        return "BackWithResult(selectedMethod=" + this.selectedMethod + ")";
    }
}
