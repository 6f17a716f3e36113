/*
 * Checkout event for leaving with the chosen payment method as the result; two events are equal
 * when their selected methods are equal.
 */
package checkout2;

import app.model.SelectedMethod;

import runtime.Checks;

public final class BackWithResult extends CheckoutEvent {
    public final SelectedMethod selectedMethod;

    public BackWithResult(SelectedMethod selectedMethod) {
        // Stored without a null check, while hashCode dereferences the method, so hashing needs it
        // non-null.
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
        BackWithResult other = (BackWithResult) obj;
        if (!Checks.objectsEqual(this.selectedMethod, other.selectedMethod)) {
            return false;
        }
        return true;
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
