/*
 * Checkout state reporting that a product bundle was claimed, carrying the bundle's name.
 * Equality, hashing and the text form are all based on that single name.
 */
package app.checkout4;

import com.google.crypto.tink.shaded.protobuf.Endpoint;
import kotlin.jvm.internal.Intrinsics;

public final class ClaimSuccessState extends CheckoutState {

    public final String productBundleName;

    public ClaimSuccessState(final String productBundleName) {

        this.productBundleName = productBundleName;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ClaimSuccessState)) {
            return false;
        }
        ClaimSuccessState other = (ClaimSuccessState) object;
        // areEqual compares with equals but tolerates null, so two states with null names count as
        // equal.
        if (!Intrinsics.areEqual(productBundleName, other.productBundleName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The name is dereferenced directly, so hashing needs a non-null productBundleName even
        // though equals accepts null.
        int hashCode = this.productBundleName.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return Endpoint.appendWithSuffix(new StringBuilder("ClaimSuccess(productBundleName="), productBundleName, ")");
    }
}
