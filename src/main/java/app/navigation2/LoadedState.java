/*
 * ViewState carrying one int quantity. Two LoadedState values are equal exactly when their
 * quantities match, so LoadedState(3) equals another LoadedState(3) but not LoadedState(4). The
 * hash comes from that number alone.
 */
package app.navigation2;

import app.lambdas.HashHelper;

public final class LoadedState extends ViewState {
    public final int quantity;

    public LoadedState(int quantity) {
        this.quantity = quantity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadedState) && this.quantity == ((LoadedState) obj).quantity;
    }

    public final int hashCode() {
        return Integer.hashCode(this.quantity);
    }

    public final String toString() {
        return HashHelper.appendWithSuffix(new StringBuilder("Loaded(quantity="), this.quantity, ")");
    }
}
