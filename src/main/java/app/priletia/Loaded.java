/*
 * Load state wrapping a list of items; toState passes this object to
 * PaymentScreens.asOptionalResult, equals compares the two items lists, and hashCode is the list's
 * own hash, which under the List contract depends on its elements.
 */
package app.priletia;

import java.util.List;

import app.payment.ui.PaymentScreens;

public final class Loaded implements LoadState {
    public final List<?> items;

    public Loaded(List<?> items) {
        tp.d_2.s0(items, "items");
        this.items = items;
    }

    @Override // LoadState
    public final Loaded toState() {
        return PaymentScreens.asOptionalResult(this);
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof Loaded && tp.d_2.a0(this.items, ((Loaded) other).items));
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return "Loaded(items=" + this.items + ")";
    }
}
