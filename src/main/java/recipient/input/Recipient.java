/*
 * Value type for a saved recipient: id, alias, product, default flag, the identifier the user
 * typed with its country code, optional email, phone and contact type, and a map of multi-input
 * data. equals and hashCode cover all ten fields, so instances work as hash keys and in equality
 * checks.
 */
package recipient.input;

import java.util.Map;

import fields.HashUtils;
import hashing.BooleanHasher;
import util.Checks;

public final class Recipient {
    public final String id;
    public final String alias;
    public final String productId;
    public final boolean isDefault;
    public final String recipientIdentifierUserInput;
    public final String recipientIdentifierCountryCode;
    public final String email;
    public final RecipientPhoneNumber phone;
    public final Mode contactType;
    public final Map multiInputRecipientData;

    /**
     * id, alias, productId, recipientIdentifierUserInput and multiInputRecipientData are
     * null-checked. Country code, email, phone and contactType may be null, and hashCode counts a
     * null among them as 0.
     */
    public Recipient(String str, String str2, String str3, boolean z, String str4, String str5, String str6, RecipientPhoneNumber recipientPhoneNumber, Mode mode, Map map) {
        Checks.checkNotNullParameter(str, "id");
        Checks.checkNotNullParameter(str2, "alias");
        Checks.checkNotNullParameter(str3, "productId");
        Checks.checkNotNullParameter(str4, "recipientIdentifierUserInput");
        Checks.checkNotNullParameter(map, "multiInputRecipientData");
        this.id = str;
        this.alias = str2;
        this.productId = str3;
        this.isDefault = z;
        this.recipientIdentifierUserInput = str4;
        this.recipientIdentifierCountryCode = str5;
        this.email = str6;
        this.phone = recipientPhoneNumber;
        this.contactType = mode;
        this.multiInputRecipientData = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Recipient)) {
            return false;
        }
        Recipient recipient = (Recipient) obj;
        // contactType is compared by reference with !=; the other object fields go through
        // Checks.objectsEqual, and phone compares by its country code and number.
        if (!Checks.objectsEqual(this.id, recipient.id) || !Checks.objectsEqual(this.alias, recipient.alias) || !Checks.objectsEqual(this.productId, recipient.productId) || this.isDefault != recipient.isDefault || !Checks.objectsEqual(this.recipientIdentifierUserInput, recipient.recipientIdentifierUserInput) || !Checks.objectsEqual(this.recipientIdentifierCountryCode, recipient.recipientIdentifierCountryCode) || !Checks.objectsEqual(this.email, recipient.email) || !Checks.objectsEqual(this.phone, recipient.phone) || this.contactType != recipient.contactType || !Checks.objectsEqual(this.multiInputRecipientData, recipient.multiInputRecipientData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The first five fields fold in declaration order with multiplier 31, starting from
        // id.hashCode() * 31.
        int l = HashUtils.hashString(this.recipientIdentifierUserInput, BooleanHasher.hashBoolean(this.isDefault, HashUtils.hashString(this.productId, HashUtils.hashString(this.alias, this.id.hashCode() * 31, 31), 31), 31), 31);
        int i = 0;
        String str = this.recipientIdentifierCountryCode;
        int hashCode = (l + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.email;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        RecipientPhoneNumber recipientPhoneNumber = this.phone;
        int hashCode3 = (hashCode2 + (recipientPhoneNumber == null ? 0 : recipientPhoneNumber.hashCode())) * 31;
        Mode mode = this.contactType;
        if (mode != null) {
            i = mode.hashCode();
        }
        // The map's hash is added last without a further multiply.
        return this.multiInputRecipientData.hashCode() + ((hashCode3 + i) * 31);
    }

    public final String toString() {
        return "Recipient(id=" + this.id + ", alias=" + this.alias + ", productId=" + this.productId + ", isDefault=" + this.isDefault + ", recipientIdentifierUserInput=" + this.recipientIdentifierUserInput + ", recipientIdentifierCountryCode=" + this.recipientIdentifierCountryCode + ", email=" + this.email + ", phone=" + this.phone + ", contactType=" + this.contactType + ", multiInputRecipientData=" + this.multiInputRecipientData + ")";
    }
}
