/*
 * Holds the same fields as SingleInput with a required recipientId in front, and does not
 * implement InputData. equals and hashCode cover all eight fields, so two inputs for the same
 * recipient with equal details compare equal.
 */
package recipient.input;

import fields.HashUtils;
import hashing.BooleanHasher;
import util.Checks;

public final class SingleRecipientInput {
    public final String recipientId;
    public final String productId;
    public final boolean isDefault;
    public final String alias;
    public final String recipientIdentifierUserInput;
    public final String recipientIdentifierCountryCode;
    public final String email;
    public final RecipientPhoneNumber recipientPhoneNumber;

    /**
     * recipientId, productId, alias and recipientIdentifierUserInput are null-checked; the country
     * code, email and phone may be null.
     */
    public SingleRecipientInput(String str, String str2, boolean z, String str3, String str4, String str5, String str6, RecipientPhoneNumber recipientPhoneNumber) {
        Checks.checkNotNullParameter(str, "recipientId");
        Checks.checkNotNullParameter(str2, "productId");
        Checks.checkNotNullParameter(str3, "alias");
        Checks.checkNotNullParameter(str4, "recipientIdentifierUserInput");
        this.recipientId = str;
        this.productId = str2;
        this.isDefault = z;
        this.alias = str3;
        this.recipientIdentifierUserInput = str4;
        this.recipientIdentifierCountryCode = str5;
        this.email = str6;
        this.recipientPhoneNumber = recipientPhoneNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleRecipientInput)) {
            return false;
        }
        SingleRecipientInput singleRecipientInput = (SingleRecipientInput) obj;
        // All eight fields must match, starting with recipientId; the phone compares through
        // RecipientPhoneNumber.equals.
        if (!Checks.objectsEqual(this.recipientId, singleRecipientInput.recipientId) || !Checks.objectsEqual(this.productId, singleRecipientInput.productId) || this.isDefault != singleRecipientInput.isDefault || !Checks.objectsEqual(this.alias, singleRecipientInput.alias) || !Checks.objectsEqual(this.recipientIdentifierUserInput, singleRecipientInput.recipientIdentifierUserInput) || !Checks.objectsEqual(this.recipientIdentifierCountryCode, singleRecipientInput.recipientIdentifierCountryCode) || !Checks.objectsEqual(this.email, singleRecipientInput.email) || !Checks.objectsEqual(this.recipientPhoneNumber, singleRecipientInput.recipientPhoneNumber)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from recipientId.hashCode() * 31, then folds productId, isDefault, alias and the
        // typed identifier in order with multiplier 31.
        int l = HashUtils.hashString(this.recipientIdentifierUserInput, HashUtils.hashString(this.alias, BooleanHasher.hashBoolean(this.isDefault, HashUtils.hashString(this.productId, this.recipientId.hashCode() * 31, 31), 31), 31), 31);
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
        // The output label reads SingleInput, so in logs this type is told apart from SingleInput
        // only by its leading recipientId field.
        StringBuilder sb = new StringBuilder("SingleInput(recipientId=");
        sb.append(this.recipientId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", alias=");
        sb.append(this.alias);
        sb.append(", recipientIdentifierUserInput=");
        sb.append(this.recipientIdentifierUserInput);
        sb.append(", recipientIdentifierCountryCode=");
        sb.append(this.recipientIdentifierCountryCode);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", recipientPhoneNumber=");
        sb.append(this.recipientPhoneNumber);
        sb.append(")");
        return sb.toString();
    }
}
