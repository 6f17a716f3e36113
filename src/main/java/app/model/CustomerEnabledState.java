/*
 * A PurchaseResult that carries a customer id; its equality, hash and text form depend on that id
 * alone.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class CustomerEnabledState extends PurchaseResult {
    public final String customerId;

    public CustomerEnabledState(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerEnabledState)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.customerId, ((CustomerEnabledState) obj).customerId);
    }

    @Override
    public final int hashCode() {
        // The hash is just the id's string hash. It reads customerId directly, and the constructor
        // stores the id without any check, so hashing needs a non-null id.
        return this.customerId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Enabled(customerId=");
        return w0_2.j(sb, this.customerId, ")");
    }
}
