/*
 * Immutable pairing of a time string with a list of TransactionHistoryPlaceholder items, compared
 * field by field and hashed from both fields.
 */
package app.wallet.model;

import java.util.List;

import tp.AbstractUntypedDecoder;

public final class TransactionHistory extends com.bumptech.glide.c_2 {

    public final String time;

    public final List<TransactionHistoryPlaceholder> placeholderItems;

    /**
     * Only time is null-checked; a null list is stored but makes hashCode throw.
     */
    public TransactionHistory(String time, List<TransactionHistoryPlaceholder> placeholderItems) {
        AbstractUntypedDecoder.checkNotNullParameter(time, "time");
        this.time = time;
        this.placeholderItems = placeholderItems;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransactionHistory)) {
            return false;
        }
        TransactionHistory other = (TransactionHistory) object;
        if (!AbstractUntypedDecoder.objectsEqual(this.time, other.time)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.placeholderItems, other.placeholderItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: time "a" hashes to 97, times 31 gives 3007, and an empty list's hash of 1 makes
        // the total 3008.
        return this.placeholderItems.hashCode()
                + (this.time.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransactionHistory(time=" + this.time + ", placeHolderItems=" + this.placeholderItems + ")";
    }
}
