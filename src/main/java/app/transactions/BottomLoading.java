/*
 * Represents the loading row placed after the transaction entries while more pages remain. Its
 * only state is the id, and equals and hashCode use nothing else, so two loading rows with the
 * same id compare equal.
 */
package app.transactions;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class BottomLoading extends ListItem {
    public final String id;

    public BottomLoading(String id) {
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomLoading)) {
            return false;
        }
        BottomLoading bottomLoading = (BottomLoading) obj;
        return AbstractUntypedDecoder.objectsEqual(this.id, bottomLoading.id);
    }

    @Override // app.transactions.ListItem
    public final String getId() {
        return this.id;
    }

    public final int hashCode() {
        // Hashes only id, which keeps it consistent with equals. The constructor's null check is
        // what keeps this call from failing.
        return this.id.hashCode();
    }

    public final String toString() {
        return w0_2.j(new StringBuilder("BottomLoading(id="), this.id, ")");
    }
}
