/*
 * Immutable record of 23 payment inputs: channel id, product info, promo code, access token, an
 * attempt reference, and the buyer's name, email and phone. It also holds card number, CVV and
 * expiry, a credential token, a separate paymentEmail and paymentPhone, three flags, a token
 * number, id and account numbers, and a PaymentOption. Only firstName, lastName and email must be
 * non-null, and every other reference field may be null. equals and hashCode cover all 23 fields
 * in declaration order, and toString masks four sensitive values.
 */
package app.model;

import fields.HashUtils;
import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;

public final class InitializeSeamlessPaymentData {
    public final String channelId;
    /**
     * An object of another model type. hashCode and toString call its own hashCode and toString
     * when it is non-null.
     */
    public final BuyNowProductInfo buyNowProductInfo;
    public final String promoCode;
    public final String accessToken;
    public final String selvodorAttemptReference;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String phoneNumberWithDialCode;
    /**
     * The card fields are kept as raw strings, and nothing in this class checks their format,
     * length or range; for example, expiryMonth is not limited to 01–12.
     */
    public final String cardNumber;
    public final String cvv;
    public final String expiryMonth;
    public final String expiryYear;
    public final String credentialToken;
    /**
     * The three booleans are primitives, so they always carry a value. equals compares them with
     * !=, and hashCode feeds them through BooleanHasher.addHash.
     */
    public final boolean saveCustomerPaymentCredential;
    public final String paymentEmail;
    public final String paymentPhone;
    public final boolean defaultPaymentCredential;
    public final String tokenNumber;
    public final boolean payWithDiscountPoints;
    public final String idNumber;
    public final String accountNumber;
    public final PaymentOption paymentOption;

    /**
     * Only the three buyer-identity strings are null-checked, in the order firstName, lastName,
     * email, before any assignment. All other arguments are stored as given, including the
     * buyNowProductInfo and paymentOption objects, which are not copied.
     */
    public InitializeSeamlessPaymentData(String channelId, BuyNowProductInfo buyNowProductInfo, String promoCode, String accessToken, String selvodorAttemptReference, String firstName, String lastName, String email, String phoneNumberWithDialCode, String cardNumber, String cvv, String expiryMonth, String expiryYear, String credentialToken, boolean saveCustomerPaymentCredential, String paymentEmail, String paymentPhone, boolean defaultPaymentCredential, String tokenNumber, boolean payWithDiscountPoints, String idNumber, String accountNumber, PaymentOption paymentOption) {
        AbstractUntypedDecoder.checkParameterNotNull(firstName, "firstName");
        AbstractUntypedDecoder.checkParameterNotNull(lastName, "lastName");
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        this.channelId = channelId;
        this.buyNowProductInfo = buyNowProductInfo;
        this.promoCode = promoCode;
        this.accessToken = accessToken;
        this.selvodorAttemptReference = selvodorAttemptReference;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumberWithDialCode = phoneNumberWithDialCode;
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.credentialToken = credentialToken;
        this.saveCustomerPaymentCredential = saveCustomerPaymentCredential;
        this.paymentEmail = paymentEmail;
        this.paymentPhone = paymentPhone;
        this.defaultPaymentCredential = defaultPaymentCredential;
        this.tokenNumber = tokenNumber;
        this.payWithDiscountPoints = payWithDiscountPoints;
        this.idNumber = idNumber;
        this.accountNumber = accountNumber;
        this.paymentOption = paymentOption;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. The three
     * booleans use !=, and every reference field goes through AbstractUntypedDecoder.objectsEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InitializeSeamlessPaymentData)) return false;
        InitializeSeamlessPaymentData initializeSeamlessPaymentData = (InitializeSeamlessPaymentData) o;
        if (!AbstractUntypedDecoder.objectsEqual(this.channelId, initializeSeamlessPaymentData.channelId)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.buyNowProductInfo, initializeSeamlessPaymentData.buyNowProductInfo)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.promoCode, initializeSeamlessPaymentData.promoCode)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.accessToken, initializeSeamlessPaymentData.accessToken)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.selvodorAttemptReference, initializeSeamlessPaymentData.selvodorAttemptReference)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.firstName, initializeSeamlessPaymentData.firstName)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.lastName, initializeSeamlessPaymentData.lastName)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.email, initializeSeamlessPaymentData.email)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.phoneNumberWithDialCode, initializeSeamlessPaymentData.phoneNumberWithDialCode)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.cardNumber, initializeSeamlessPaymentData.cardNumber)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.cvv, initializeSeamlessPaymentData.cvv)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.expiryMonth, initializeSeamlessPaymentData.expiryMonth)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.expiryYear, initializeSeamlessPaymentData.expiryYear)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.credentialToken, initializeSeamlessPaymentData.credentialToken)) return false;
        if (this.saveCustomerPaymentCredential != initializeSeamlessPaymentData.saveCustomerPaymentCredential) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.paymentEmail, initializeSeamlessPaymentData.paymentEmail)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.paymentPhone, initializeSeamlessPaymentData.paymentPhone)) return false;
        if (this.defaultPaymentCredential != initializeSeamlessPaymentData.defaultPaymentCredential) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.tokenNumber, initializeSeamlessPaymentData.tokenNumber)) return false;
        if (this.payWithDiscountPoints != initializeSeamlessPaymentData.payWithDiscountPoints) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.idNumber, initializeSeamlessPaymentData.idNumber)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.accountNumber, initializeSeamlessPaymentData.accountNumber)) return false;
        return AbstractUntypedDecoder.objectsEqual(this.paymentOption, initializeSeamlessPaymentData.paymentOption);
    }

    /**
     * Most steps add a field's hash, 0 when the field is null, and multiply by 31. firstName,
     * lastName and email go through HashUtils.addHash, and the booleans go through
     * BooleanHasher.addHash, both with 31. paymentOption's hash is added last without a multiply.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        // The seed is channelId's hash times 31, or 0 when channelId is null. Each following line
        // takes the running value, adds the next field's hash and multiplies by 31.
        int hashCode = (this.channelId == null ? 0 : this.channelId.hashCode()) * 31;
        int i2 = (hashCode + (this.buyNowProductInfo == null ? 0 : this.buyNowProductInfo.hashCode())) * 31;
        int i3 = (i2 + (this.promoCode == null ? 0 : this.promoCode.hashCode())) * 31;
        int i4 = (i3 + (this.accessToken == null ? 0 : this.accessToken.hashCode())) * 31;
        int hashCode5 = this.selvodorAttemptReference == null ? 0 : this.selvodorAttemptReference.hashCode();
        // The three required strings are the only ones folded through HashUtils.addHash, called
        // innermost-first: firstName, then lastName, then email.
        int l = HashUtils.addHash(this.email, HashUtils.addHash(this.lastName, HashUtils.addHash(this.firstName, (i4 + hashCode5) * 31, 31), 31), 31);
        int i5 = (l + (this.phoneNumberWithDialCode == null ? 0 : this.phoneNumberWithDialCode.hashCode())) * 31;
        int i6 = (i5 + (this.cardNumber == null ? 0 : this.cardNumber.hashCode())) * 31;
        int i7 = (i6 + (this.cvv == null ? 0 : this.cvv.hashCode())) * 31;
        int i8 = (i7 + (this.expiryMonth == null ? 0 : this.expiryMonth.hashCode())) * 31;
        int i9 = (i8 + (this.expiryYear == null ? 0 : this.expiryYear.hashCode())) * 31;
        int hashCode12 = this.credentialToken == null ? 0 : this.credentialToken.hashCode();
        // Each boolean enters the chain right after the field before it:
        // saveCustomerPaymentCredential after credentialToken, defaultPaymentCredential after
        // paymentPhone, and payWithDiscountPoints after tokenNumber. This matches declaration
        // order.
        int f = BooleanHasher.addHash(this.saveCustomerPaymentCredential, (i9 + hashCode12) * 31, 31);
        int i10 = (f + (this.paymentEmail == null ? 0 : this.paymentEmail.hashCode())) * 31;
        int hashCode14 = this.paymentPhone == null ? 0 : this.paymentPhone.hashCode();
        int f2 = BooleanHasher.addHash(this.defaultPaymentCredential, (i10 + hashCode14) * 31, 31);
        int hashCode15 = this.tokenNumber == null ? 0 : this.tokenNumber.hashCode();
        int f3 = BooleanHasher.addHash(this.payWithDiscountPoints, (f2 + hashCode15) * 31, 31);
        int i11 = (f3 + (this.idNumber == null ? 0 : this.idNumber.hashCode())) * 31;
        int i12 = (i11 + (this.accountNumber == null ? 0 : this.accountNumber.hashCode())) * 31;
        // i starts at 0, so a null paymentOption adds nothing to the final sum.
        if (this.paymentOption != null) {
            i = this.paymentOption.hashCode();
        }
        return i12 + i;
    }

    /**
     * accessToken, cardNumber, cvv and credentialToken print as *** when set and as null when not,
     * while every other field is appended as it is. Dropping one of these ternaries would put that
     * raw value into any text built from this object.
     */
    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("InitializeSeamlessPaymentData(channelId=");
        m.append(this.channelId);
        m.append(", buyNowProductInfo=");
        m.append(this.buyNowProductInfo);
        m.append(", promoCode=");
        m.append(this.promoCode);
        m.append(", accessToken=");
        // Only whether accessToken is null is recorded, never its content.
        m.append(this.accessToken == null ? "null" : "***");
        m.append(", selvodorAttemptReference=");
        m.append(this.selvodorAttemptReference);
        m.append(", firstName=");
        m.append(this.firstName);
        m.append(", lastName=");
        m.append(this.lastName);
        m.append(", email=");
        m.append(this.email);
        m.append(", phoneNumberWithDialCode=");
        m.append(this.phoneNumberWithDialCode);
        m.append(", cardNumber=");
        m.append(this.cardNumber == null ? "null" : "***");
        m.append(", cvv=");
        m.append(this.cvv == null ? "null" : "***");
        m.append(", expiryMonth=");
        m.append(this.expiryMonth);
        m.append(", expiryYear=");
        m.append(this.expiryYear);
        m.append(", credentialToken=");
        m.append(this.credentialToken == null ? "null" : "***");
        m.append(", saveCustomerPaymentCredential=");
        m.append(this.saveCustomerPaymentCredential);
        m.append(", paymentEmail=");
        m.append(this.paymentEmail);
        m.append(", paymentPhone=");
        m.append(this.paymentPhone);
        m.append(", defaultPaymentCredential=");
        m.append(this.defaultPaymentCredential);
        m.append(", tokenNumber=");
        m.append(this.tokenNumber);
        m.append(", payWithDiscountPoints=");
        m.append(this.payWithDiscountPoints);
        m.append(", idNumber=");
        m.append(this.idNumber);
        m.append(", accountNumber=");
        m.append(this.accountNumber);
        m.append(", paymentOption=");
        m.append(this.paymentOption);
        m.append(")");
        return m.toString();
    }
}
