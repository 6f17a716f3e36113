/*
 * Describes a gems pack purchase by its amount alone. Two packs with the same amount are equal and
 * hash alike.
 */
package app.transactions;

import model.DescriptionBase;

public final class GemsPack extends DescriptionBase {
    public final long amount;

    public GemsPack(long amount) {
        this.amount = amount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GemsPack) && this.amount == ((GemsPack) obj).amount;
    }

    public final int hashCode() {
        return Long.hashCode(this.amount);
    }

    public final String toString() {
        return "GemsPack(amount=" + this.amount + ")";
    }
}
