/*
 * Immutable bundle of eleven optional form values for a payment: card and token data, expiry,
 * contact details, identity and account numbers, and a flag for saving the credential. Equality
 * and hashing use all eleven fields, hashing maps each null field to 0, and toString hides three
 * of them.
 */
package app.payment3;

public final class FinalFormData {
    public final String cardNumber;
    public final String credentialToken;

    public final String cvv;
    public final String expiryMonth;
    public final String expiryYear;
    public final String paymentAccountNumber;

    public final String paymentEmail;
    public final String paymentIdNumber;

    public final String paymentPhone;

    /**
     * Boxed, so null is a third value beside true and false; hashCode maps it to 0.
     */
    public final Boolean saveCustomerPaymentCredential;

    public final String tokenNumber;

    /**
     * Arguments arrive in the order cvv, tokenNumber, credentialToken, cardNumber, expiryMonth,
     * expiryYear, paymentPhone, paymentEmail, saveCustomerPaymentCredential, paymentIdNumber,
     * paymentAccountNumber, which differs from the field declaration order above. Callers must
     * follow this order: all parameters but one are Strings, so the compiler would not catch a
     * swap.
     */
    public FinalFormData(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Boolean bool, String str9, String str10) {
        this.cvv = str;
        this.tokenNumber = str2;
        this.credentialToken = str3;
        this.cardNumber = str4;
        this.expiryMonth = str5;
        this.expiryYear = str6;
        this.paymentPhone = str7;
        this.paymentEmail = str8;
        this.saveCustomerPaymentCredential = bool;
        this.paymentIdNumber = str9;
        this.paymentAccountNumber = str10;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinalFormData)) {
            return false;
        }
        FinalFormData finalFormData = (FinalFormData) obj;
        // Checks the fields in constructor order and stops at the first pair tp.d_2.a0 rejects;
        // adding a field means adding it here, in hashCode and in toString.
        if (!tp.d_2.a0(this.cvv, finalFormData.cvv) || !tp.d_2.a0(this.tokenNumber, finalFormData.tokenNumber) || !tp.d_2.a0(this.credentialToken, finalFormData.credentialToken) || !tp.d_2.a0(this.cardNumber, finalFormData.cardNumber) || !tp.d_2.a0(this.expiryMonth, finalFormData.expiryMonth) || !tp.d_2.a0(this.expiryYear, finalFormData.expiryYear) || !tp.d_2.a0(this.paymentPhone, finalFormData.paymentPhone) || !tp.d_2.a0(this.paymentEmail, finalFormData.paymentEmail) || !tp.d_2.a0(this.saveCustomerPaymentCredential, finalFormData.saveCustomerPaymentCredential) || !tp.d_2.a0(this.paymentIdNumber, finalFormData.paymentIdNumber) || !tp.d_2.a0(this.paymentAccountNumber, finalFormData.paymentAccountNumber)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier fold over the fields in constructor order, with each null contributing
        // 0; int overflow simply wraps.
        int hashCode;
        String str = this.cvv;
        // i stays 0 until the last field, where it takes that field's hash.
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // Example: if only cvv is set, to a string whose hash is h, each later step multiplies by
        // 31 and adds 0, giving h times 31 to the tenth power, wrapped to int.
        int i2 = hashCode * 31;
        String str2 = this.tokenNumber;
        if (str2 == null) {
            hashCode = 0;
        } else {
            hashCode = str2.hashCode();
        }
        int i3 = (i2 + hashCode) * 31;
        String str3 = this.credentialToken;
        if (str3 == null) {
            hashCode = 0;
        } else {
            hashCode = str3.hashCode();
        }
        int i4 = (i3 + hashCode) * 31;
        String str4 = this.cardNumber;
        if (str4 == null) {
            hashCode = 0;
        } else {
            hashCode = str4.hashCode();
        }
        int i5 = (i4 + hashCode) * 31;
        String str5 = this.expiryMonth;
        if (str5 == null) {
            hashCode = 0;
        } else {
            hashCode = str5.hashCode();
        }
        int i6 = (i5 + hashCode) * 31;
        String str6 = this.expiryYear;
        if (str6 == null) {
            hashCode = 0;
        } else {
            hashCode = str6.hashCode();
        }
        int i7 = (i6 + hashCode) * 31;
        String str7 = this.paymentPhone;
        if (str7 == null) {
            hashCode = 0;
        } else {
            hashCode = str7.hashCode();
        }
        int i8 = (i7 + hashCode) * 31;
        String str8 = this.paymentEmail;
        if (str8 == null) {
            hashCode = 0;
        } else {
            hashCode = str8.hashCode();
        }
        int i9 = (i8 + hashCode) * 31;
        Boolean bool = this.saveCustomerPaymentCredential;
        if (bool == null) {
            hashCode = 0;
        } else {
            hashCode = bool.hashCode();
        }
        int i10 = (i9 + hashCode) * 31;
        String str9 = this.paymentIdNumber;
        if (str9 == null) {
            hashCode = 0;
        } else {
            hashCode = str9.hashCode();
        }
        int i11 = (i10 + hashCode) * 31;
        String str10 = this.paymentAccountNumber;
        if (str10 != null) {
            i = str10.hashCode();
        }
        // With every field null the result is 0.
        return i11 + i;
    }

    /**
     * Lists every field in constructor order; cvv, credentialToken and cardNumber show *** when set.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("FinalFormData(cvv=");
        // Shows only whether cvv is set, nothing of its length or content.
        sb.append(this.cvv == null ? "null" : "***");
        sb.append(", tokenNumber=");
        // tokenNumber, unlike credentialToken, is printed as it is.
        sb.append(this.tokenNumber);
        sb.append(", credentialToken=");
        sb.append(this.credentialToken == null ? "null" : "***");
        sb.append(", cardNumber=");
        sb.append(this.cardNumber == null ? "null" : "***");
        sb.append(", expiryMonth=");
        // The expiry, contact, identity and account values print unmasked.
        sb.append(this.expiryMonth);
        sb.append(", expiryYear=");
        sb.append(this.expiryYear);
        sb.append(", paymentPhone=");
        sb.append(this.paymentPhone);
        sb.append(", paymentEmail=");
        sb.append(this.paymentEmail);
        sb.append(", saveCustomerPaymentCredential=");
        sb.append(this.saveCustomerPaymentCredential);
        sb.append(", paymentIdNumber=");
        sb.append(this.paymentIdNumber);
        sb.append(", paymentAccountNumber=");
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(sb, this.paymentAccountNumber, ")");
    }
}
