/*
 * Immutable record of a stored payment credential: its masked details, a credential token and a
 * preferred flag. equals compares the three fields in order, and hashCode folds them with 31,
 * counting a null details object or a null token as 0. toString prints all three, including the
 * token.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

public final class SavedCredentialData {
    public final SavedCredentialDetails savedCredentialDetails;

    /**
     * May be null, and hashCode counts it as 0.
     */
    public final String customerPaymentCredentialToken;

    public final boolean isPreferred;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedCredentialData)) {
            return false;
        }
        SavedCredentialData savedCredentialData = (SavedCredentialData) other;

        if (!AbstractUntypedDecoder.areEqual(this.savedCredentialDetails, savedCredentialData.savedCredentialDetails)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.customerPaymentCredentialToken, savedCredentialData.customerPaymentCredentialToken)) {
            return false;
        }
        return this.isPreferred == savedCredentialData.isPreferred;
    }

    @Override
    public final int hashCode() {
        SavedCredentialDetails savedCredentialDetails = this.savedCredentialDetails;
        // A null details object counts as 0 before the multiply by 31.
        int hashCode = (savedCredentialDetails == null ? 0 : savedCredentialDetails.hashCode()) * 31;
        String token = this.customerPaymentCredentialToken;
        int hashCode2 = (hashCode + (token != null ? token.hashCode() : 0)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false. With details and token both
        // null, the result is just 1231 or 1237.
        return Boolean.hashCode(this.isPreferred) + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SavedCredentialData(savedCredentialDetails=");
        sb.append(this.savedCredentialDetails);
        sb.append(", customerPaymentCredentialToken=");
        sb.append(this.customerPaymentCredentialToken);
        sb.append(", isPreferred=");
        return w0_2.l(sb, this.isPreferred, ")");
    }

    /**
     * Nothing is checked, so details and token may be null. The three values are stored in
     * parameter order.
     */
    public SavedCredentialData(SavedCredentialDetails savedCredentialDetails, String str, boolean z) {
        this.savedCredentialDetails = savedCredentialDetails;
        this.customerPaymentCredentialToken = str;
        this.isPreferred = z;
    }
}
