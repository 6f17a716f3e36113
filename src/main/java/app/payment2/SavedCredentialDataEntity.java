/*
 * Pairs possibly null saved credential details and a token string with a preferred flag as an
 * immutable value, read and written by SavedCredentialDataEntitySerializer through the static
 * Companion. The bitmask constructor demands all three elements. equals and hashCode cover the
 * three fields in constructor order.
 */
package app.payment2;

import kotlinx.serialization.Serializable;

import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

@Serializable
public final class SavedCredentialDataEntity {
    public static final SavedCredentialDataEntityCompanion Companion = new SavedCredentialDataEntityCompanion();
    public final String customerPaymentCredentialToken;
    public final boolean isPreferred;
    public final SavedCredentialDetailsEntity savedCredentialDetailsEntity;

    // Used by the generated serializer; all three properties are required.
    public SavedCredentialDataEntity(int seen, SavedCredentialDetailsEntity savedCredentialDetailsEntity, String customerPaymentCredentialToken, boolean isPreferred) {
        // 7 is bits 0 to 2, one per field; for example, input without isPreferred gives mask 3 and
        // fails here.
        if (7 != (seen & 7)) {
            AppContextProvider.throwMissingFieldException(seen, 7, SavedCredentialDataEntitySerializer.descriptor);
            // Runs only if the call returns; throw null then ends construction with a
            // NullPointerException.
            throw null;
        }
        this.savedCredentialDetailsEntity = savedCredentialDetailsEntity;
        this.customerPaymentCredentialToken = customerPaymentCredentialToken;
        this.isPreferred = isPreferred;
    }

    public SavedCredentialDataEntity(SavedCredentialDetailsEntity savedCredentialDetailsEntity, String customerPaymentCredentialToken, boolean isPreferred) {
        // No null checks, so details and token may both be null.
        this.savedCredentialDetailsEntity = savedCredentialDetailsEntity;
        this.customerPaymentCredentialToken = customerPaymentCredentialToken;
        this.isPreferred = isPreferred;
    }

    @Override
    public final String toString() {
        return "SavedCredentialDataEntity(savedCredentialDetailsEntity=" + this.savedCredentialDetailsEntity + ", customerPaymentCredentialToken=" + this.customerPaymentCredentialToken + ", isPreferred=" + this.isPreferred + ")";
    }

    @Override
    public final int hashCode() {
        SavedCredentialDetailsEntity savedCredentialDetailsEntity = this.savedCredentialDetailsEntity;
        int hashCode = (savedCredentialDetailsEntity != null ? savedCredentialDetailsEntity.hashCode() : 0) * 31;
        String customerPaymentCredentialToken = this.customerPaymentCredentialToken;
        int hashCode2 = (hashCode + (customerPaymentCredentialToken != null ? customerPaymentCredentialToken.hashCode() : 0)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, added after the last multiply;
        // with both references null and isPreferred true, the result is 1231.
        return Boolean.hashCode(this.isPreferred) + hashCode2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedCredentialDataEntity)) {
            return false;
        }
        SavedCredentialDataEntity savedCredentialDataEntity = (SavedCredentialDataEntity) obj;
        // isPreferred is compared with !=, and the two references with
        // AbstractUntypedDecoder.objectsEqual, stopping at the first difference.
        if (!AbstractUntypedDecoder.objectsEqual(this.savedCredentialDetailsEntity, savedCredentialDataEntity.savedCredentialDetailsEntity) || !AbstractUntypedDecoder.objectsEqual(this.customerPaymentCredentialToken, savedCredentialDataEntity.customerPaymentCredentialToken) || this.isPreferred != savedCredentialDataEntity.isPreferred) {
            return false;
        }
        return true;
    }
}
