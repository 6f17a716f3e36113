/*
 * Bundles the text a payment form collects, meaning card details, contact data, voucher and id
 * numbers, plus a save-credential flag, as an immutable value. Every String may be null because
 * the constructor stores its arguments without checks. Equals and hashCode treat null as a value
 * of its own, and toString hides the card number and cvv.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;

public final class PaymentFormData {
    public final String accountNumber;
    public final String cardNumber;
    public final String cvv;
    public final String email;
    public final String expiryMonth;
    public final String expiryYear;
    public final String idNumber;
    public final String kudaPayId;
    public final String phoneNumber;
    public final boolean shouldSaveCredential;
    public final String voucherPin;

    /**
     * Ten of the eleven parameters are Strings, so swapped arguments still compile. This parameter
     * order, not the field declaration order, is the one that equals, hashCode and toString
     * follow.
     */
    public PaymentFormData(String cardNumber, String expiryMonth, String expiryYear, String kudaPayId, String email, String phoneNumber, String cvv, String voucherPin, boolean shouldSaveCredential, String idNumber, String accountNumber) {
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.kudaPayId = kudaPayId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.cvv = cvv;
        this.voucherPin = voucherPin;
        this.shouldSaveCredential = shouldSaveCredential;
        this.idNumber = idNumber;
        this.accountNumber = accountNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentFormData)) {
            return false;
        }
        PaymentFormData paymentFormData = (PaymentFormData) obj;
        // Compares all eleven fields in constructor order, returning false at the first mismatch.
        if (!AbstractUntypedDecoder.objectsEqual(this.cardNumber, paymentFormData.cardNumber) || !AbstractUntypedDecoder.objectsEqual(this.expiryMonth, paymentFormData.expiryMonth) || !AbstractUntypedDecoder.objectsEqual(this.expiryYear, paymentFormData.expiryYear) || !AbstractUntypedDecoder.objectsEqual(this.kudaPayId, paymentFormData.kudaPayId) || !AbstractUntypedDecoder.objectsEqual(this.email, paymentFormData.email) || !AbstractUntypedDecoder.objectsEqual(this.phoneNumber, paymentFormData.phoneNumber) || !AbstractUntypedDecoder.objectsEqual(this.cvv, paymentFormData.cvv) || !AbstractUntypedDecoder.objectsEqual(this.voucherPin, paymentFormData.voucherPin) || this.shouldSaveCredential != paymentFormData.shouldSaveCredential || !AbstractUntypedDecoder.objectsEqual(this.idNumber, paymentFormData.idNumber) || !AbstractUntypedDecoder.objectsEqual(this.accountNumber, paymentFormData.accountNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String cardNumber = this.cardNumber;
        int i = 0;
        // Each step adds one field's hash, with 0 for null, to the running value and multiplies by
        // 31; a cardNumber of "a" (hash 97) starts the chain at 3007.
        int cardHash = (cardNumber == null ? 0 : cardNumber.hashCode()) * 31;
        String expiryMonth = this.expiryMonth;
        int monthHash = (cardHash + (expiryMonth == null ? 0 : expiryMonth.hashCode())) * 31;
        String expiryYear = this.expiryYear;
        int yearHash = (monthHash + (expiryYear == null ? 0 : expiryYear.hashCode())) * 31;
        String kudaPayId = this.kudaPayId;
        int payIdHash = (yearHash + (kudaPayId == null ? 0 : kudaPayId.hashCode())) * 31;
        String email = this.email;
        int emailHash = (payIdHash + (email == null ? 0 : email.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        int phoneHash = (emailHash + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String cvv = this.cvv;
        int cvvHash = (phoneHash + (cvv == null ? 0 : cvv.hashCode())) * 31;
        String voucherPin = this.voucherPin;
        // The running value with voucherPin folded in and multiplied by 31 goes to
        // BooleanHasher.hashBoolean together with shouldSaveCredential and 31. The idNumber hash
        // is added to that result, and the sum is multiplied by 31.
        int idNumberHash = (BooleanHasher.hashBoolean(this.shouldSaveCredential, (cvvHash + (voucherPin == null ? 0 : voucherPin.hashCode())) * 31, 31) + (this.idNumber == null ? 0 : this.idNumber.hashCode())) * 31;
        String accountNumber = this.accountNumber;
        // accountNumber is the last term and is added without multiplying, so a null accountNumber
        // leaves idNumberHash as the result.
        if (accountNumber != null) {
            i = accountNumber.hashCode();
        }
        return idNumberHash + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentFormData(cardNumber=");
        // A non-null cardNumber or cvv prints as *** and a null one as null, so the text shows
        // only whether each was set.
        sb.append(this.cardNumber == null ? "null" : "***");
        sb.append(", expiryMonth=");
        sb.append(this.expiryMonth);
        sb.append(", expiryYear=");
        sb.append(this.expiryYear);
        sb.append(", kudaPayId=");
        sb.append(this.kudaPayId);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", cvv=");
        sb.append(this.cvv == null ? "null" : "***");
        sb.append(", voucherPin=");
        sb.append(this.voucherPin);
        sb.append(", shouldSaveCredential=");
        sb.append(this.shouldSaveCredential);
        sb.append(", idNumber=");
        sb.append(this.idNumber);
        sb.append(", accountNumber=");
        return w0_2.j(sb, this.accountNumber, ")");
    }
}
