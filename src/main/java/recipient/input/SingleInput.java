/*
 * InputData variant for a recipient given as individual fields: a typed identifier with an
 * optional country code, email and phone. It carries no recipient id, and SingleRecipientInput
 * holds the same fields plus one. Equality and hashing cover all seven fields.
 */
package recipient.input;

import fields.HashUtils;
import hashing.BooleanHasher;
import util.Checks;

public final class SingleInput implements InputData {
    public final String productId;
    public final boolean isDefault;
    public final String alias;
    public final String recipientIdentifierUserInput;
    public final String recipientIdentifierCountryCode;
    public final String email;
    public final RecipientPhoneNumber recipientPhoneNumber;

    /**
     * productId, alias and recipientIdentifierUserInput are null-checked; the other three may be
     * null. Unlike MultiInputData, isDefault comes from the caller.
     */
    public SingleInput(String str, boolean z, String str2, String str3, String str4, String str5, RecipientPhoneNumber recipientPhoneNumber) {
        Checks.checkNotNullParameter(str, "productId");
        Checks.checkNotNullParameter(str2, "alias");
        Checks.checkNotNullParameter(str3, "recipientIdentifierUserInput");
        this.productId = str;
        this.isDefault = z;
        this.alias = str2;
        this.recipientIdentifierUserInput = str3;
        this.recipientIdentifierCountryCode = str4;
        this.email = str5;
        this.recipientPhoneNumber = recipientPhoneNumber;
    }

    @Override // recipient.input.InputData
    public final String getAlias() {
        return this.alias;
    }

    @Override // recipient.input.InputData
    public final String getProductId() {
        return this.productId;
    }

    @Override // recipient.input.InputData
    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleInput)) {
            return false;
        }
        SingleInput singleInput = (SingleInput) obj;
        // All seven fields must match; the phone compares through RecipientPhoneNumber.equals on
        // its country code and number.
        if (!Checks.objectsEqual(this.productId, singleInput.productId) || this.isDefault != singleInput.isDefault || !Checks.objectsEqual(this.alias, singleInput.alias) || !Checks.objectsEqual(this.recipientIdentifierUserInput, singleInput.recipientIdentifierUserInput) || !Checks.objectsEqual(this.recipientIdentifierCountryCode, singleInput.recipientIdentifierCountryCode) || !Checks.objectsEqual(this.email, singleInput.email) || !Checks.objectsEqual(this.recipientPhoneNumber, singleInput.recipientPhoneNumber)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds productId, isDefault, alias and the typed identifier in order, multiplying by 31
        // at each step.
        int l = HashUtils.hashString(this.recipientIdentifierUserInput, HashUtils.hashString(this.alias, BooleanHasher.hashBoolean(this.isDefault, this.productId.hashCode() * 31, 31), 31), 31);
        int i = 0;
        String str = this.recipientIdentifierCountryCode;
        // A null country code, email or phone counts as 0.
        int hashCode = (l + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.email;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        RecipientPhoneNumber recipientPhoneNumber = this.recipientPhoneNumber;
        if (recipientPhoneNumber != null) {
            i = recipientPhoneNumber.hashCode();
        }
        // The phone hash is added last without a further multiply.
        return hashCode2 + i;
    }

    public final String toString() {
        return "SingleInput(productId=" + this.productId + ", isDefault=" + this.isDefault + ", alias=" + this.alias + ", recipientIdentifierUserInput=" + this.recipientIdentifierUserInput + ", recipientIdentifierCountryCode=" + this.recipientIdentifierCountryCode + ", email=" + this.email + ", recipientPhoneNumber=" + this.recipientPhoneNumber + ")";
    }
}
