/*
 * Immutable bundle of five optional masked strings: card number, email, phone number, id number
 * and account number. equals compares each field in declaration order, and hashCode folds them
 * with 31, counting null as 0. toString prints all five.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

public final class SavedCredentialDetails {
    public final String maskedCardNumber;
    public final String maskedEmail;
    public final String maskedPhoneNumber;
    public final String maskedIdNumber;
    public final String maskedAccountNumber;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedCredentialDetails)) {
            return false;
        }
        SavedCredentialDetails savedCredentialDetails = (SavedCredentialDetails) other;

        if (!AbstractUntypedDecoder.areEqual(this.maskedCardNumber, savedCredentialDetails.maskedCardNumber)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.maskedEmail, savedCredentialDetails.maskedEmail)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.maskedPhoneNumber, savedCredentialDetails.maskedPhoneNumber)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.maskedIdNumber, savedCredentialDetails.maskedIdNumber)) {
            return false;
        }

        return AbstractUntypedDecoder.areEqual(this.maskedAccountNumber, savedCredentialDetails.maskedAccountNumber);
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash, or 0 for null, and then multiplies by 31. An instance
        // with all five fields null hashes to 0.
        String str = this.maskedCardNumber;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.maskedEmail;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.maskedPhoneNumber;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.maskedIdNumber;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.maskedAccountNumber;
        // The account number is added last with no trailing multiply. With only
        // maskedAccountNumber set to "a" the hash is 97, while with only maskedCardNumber set to
        // "a" it is 97 * 31^4 = 89581537.
        if (str5 != null) {
            i = str5.hashCode();
        }
        return (hashCode4 + i);
    }

    @Override
    public final String toString() {
        // The output contains every masked value exactly as stored.
        StringBuilder sb = new StringBuilder("SavedCredentialDetails(maskedCardNumber=");
        sb.append(this.maskedCardNumber);
        sb.append(", maskedEmail=");
        sb.append(this.maskedEmail);
        sb.append(", maskedPhoneNumber=");
        sb.append(this.maskedPhoneNumber);
        sb.append(", maskedIdNumber=");
        sb.append(this.maskedIdNumber);
        sb.append(", maskedAccountNumber=");
        return w0_2.j(sb, this.maskedAccountNumber, ")");
    }

    /**
     * None of the five parameters is checked. They map to the fields in declaration order.
     */
    public SavedCredentialDetails(String str, String str2, String str3, String str4, String str5) {
        this.maskedCardNumber = str;
        this.maskedEmail = str2;
        this.maskedPhoneNumber = str3;
        this.maskedIdNumber = str4;
        this.maskedAccountNumber = str5;
    }
}
