/*
 * Holds one direct payment request as immutable, serializable fields: payer name and email,
 * optional form inputs for card, phone, account, ID and token, three flags, and optional
 * authorization data. DirectPaymentDataSerializer builds instances through the seen-bits
 * constructor after decoding, and application code uses the plain constructor. equals, hashCode
 * and toString each walk all twenty fields in declaration order, which is also the order the
 * serializer writes them.
 */
package payment2;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

import hashing.BooleanHasher;

import nu.f0_2;

import kotlinx.serialization.Serializable;

import tp.d_2;

@Serializable
public final class DirectPaymentData {
    /**
     * Static companion whose serializer() returns the same shared DirectPaymentDataSerializer
     * instance as the static serializer() below.
     */
    public static final DirectPaymentDataCompanion Companion = new DirectPaymentDataCompanion();

    /** The serializer, for Kotlin callers (DirectPaymentData.serializer()). */
    public static kotlinx.serialization.KSerializer<DirectPaymentData> serializer() {
        return DirectPaymentDataSerializer.instance;
    }

    /**
     * Channel id and credential token are nullable; the serializer encodes them as nullable
     * elements 0 and 1.
     */
    public final String channelId;
    public final String customerPaymentCredentialToken;
    /**
     * firstName, lastName and email are the only non-nullable strings. The public constructor
     * passes them to d_2.checkNotNullParameter, and the serializer writes them with plain string
     * encoding.
     */
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String phoneNumberWithDialCode;
    public final String formCardNumber;
    public final String formExpiryMonth;
    public final String formExpiryYear;
    public final String formPhoneNumberWithDialCode;
    public final String formEmail;
    public final String formCvv;
    public final String formTokenNumber;
    /**
     * Primitive flags start as false in the serializer's locals, but a missing flag element still
     * fails the mask check in the seen-bits constructor.
     */
    public final boolean setAsPreferred;
    public final boolean shouldSaveCredential;
    public final String pagaV1AuthorizationUrl;
    public final String pagaV1AccessToken;
    public final boolean payWithDiscountPoints;
    public final String formAccountNumber;
    public final String formIdNumber;

    /**
     * Used by the serializer. seen carries one bit per decoded element, bit i for element i, and
     * all twenty bits must be set. Fields are assigned as given, with no parameter checks on this
     * path.
     */
    public DirectPaymentData(int seen, String channelId, String customerPaymentCredentialToken, String firstName, String lastName, String email, String phoneNumberWithDialCode, String formCardNumber, String formExpiryMonth, String formExpiryYear, String formPhoneNumberWithDialCode, String formEmail, String formCvv, String formTokenNumber, boolean setAsPreferred, boolean shouldSaveCredential, String pagaV1AuthorizationUrl, String pagaV1AccessToken, boolean payWithDiscountPoints, String formAccountNumber, String formIdNumber) {
        // 1048575 is 2^20 - 1, the low twenty bits. For example, a payload without email leaves
        // bit 4 (value 16) clear and gives 1048559, which takes the exception branch.
        if ((seen & 1048575) != 1048575) {
            f0_2.throwMissingFieldException(seen, 1048575, DirectPaymentDataSerializer.descriptor);
            // throw null is reached only if the call above returns, so no field is ever assigned
            // on the failure path.
            throw null;
        } else {
            this.channelId = channelId;
            this.customerPaymentCredentialToken = customerPaymentCredentialToken;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.phoneNumberWithDialCode = phoneNumberWithDialCode;
            this.formCardNumber = formCardNumber;
            this.formExpiryMonth = formExpiryMonth;
            this.formExpiryYear = formExpiryYear;
            this.formPhoneNumberWithDialCode = formPhoneNumberWithDialCode;
            this.formEmail = formEmail;
            this.formCvv = formCvv;
            this.formTokenNumber = formTokenNumber;
            this.setAsPreferred = setAsPreferred;
            this.shouldSaveCredential = shouldSaveCredential;
            this.pagaV1AuthorizationUrl = pagaV1AuthorizationUrl;
            this.pagaV1AccessToken = pagaV1AccessToken;
            this.payWithDiscountPoints = payWithDiscountPoints;
            this.formAccountNumber = formAccountNumber;
            this.formIdNumber = formIdNumber;
        }
    }

    /**
     * Constructor for application code. Only the three non-nullable strings are passed to
     * d_2.checkNotNullParameter; every nullable string and flag is stored as given.
     */
    public DirectPaymentData(String channelId, String customerPaymentCredentialToken, String firstName, String lastName, String email, String phoneNumberWithDialCode, String formCardNumber, String formExpiryMonth, String formExpiryYear, String formPhoneNumberWithDialCode, String formEmail, String formCvv, String formTokenNumber, boolean setAsPreferred, boolean shouldSaveCredential, String pagaV1AuthorizationUrl, String pagaV1AccessToken, boolean payWithDiscountPoints, String formAccountNumber, String formIdNumber) {
        d_2.checkNotNullParameter(firstName, "firstName");
        d_2.checkNotNullParameter(lastName, "lastName");
        d_2.checkNotNullParameter(email, "email");
        this.channelId = channelId;
        this.customerPaymentCredentialToken = customerPaymentCredentialToken;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumberWithDialCode = phoneNumberWithDialCode;
        this.formCardNumber = formCardNumber;
        this.formExpiryMonth = formExpiryMonth;
        this.formExpiryYear = formExpiryYear;
        this.formPhoneNumberWithDialCode = formPhoneNumberWithDialCode;
        this.formEmail = formEmail;
        this.formCvv = formCvv;
        this.formTokenNumber = formTokenNumber;
        this.setAsPreferred = setAsPreferred;
        this.shouldSaveCredential = shouldSaveCredential;
        this.pagaV1AuthorizationUrl = pagaV1AuthorizationUrl;
        this.pagaV1AccessToken = pagaV1AccessToken;
        this.payWithDiscountPoints = payWithDiscountPoints;
        this.formAccountNumber = formAccountNumber;
        this.formIdNumber = formIdNumber;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DirectPaymentData)) {
            return false;
        }
        DirectPaymentData other = (DirectPaymentData) o;
        String channelId = other.channelId;
        if (!d_2.areEqual(this.channelId, channelId)) {
            return false;
        }
        if (!d_2.areEqual(customerPaymentCredentialToken, other.customerPaymentCredentialToken)) {
            return false;
        }
        if (!d_2.areEqual(firstName, other.firstName)) {
            return false;
        }
        if (!d_2.areEqual(lastName, other.lastName)) {
            return false;
        }
        if (!d_2.areEqual(email, other.email)) {
            return false;
        }
        if (!d_2.areEqual(phoneNumberWithDialCode, other.phoneNumberWithDialCode)) {
            return false;
        }
        if (!d_2.areEqual(formCardNumber, other.formCardNumber)) {
            return false;
        }
        if (!d_2.areEqual(formExpiryMonth, other.formExpiryMonth)) {
            return false;
        }
        if (!d_2.areEqual(formExpiryYear, other.formExpiryYear)) {
            return false;
        }
        if (!d_2.areEqual(formPhoneNumberWithDialCode, other.formPhoneNumberWithDialCode)) {
            return false;
        }
        if (!d_2.areEqual(formEmail, other.formEmail)) {
            return false;
        }
        if (!d_2.areEqual(formCvv, other.formCvv)) {
            return false;
        }
        if (!d_2.areEqual(formTokenNumber, other.formTokenNumber)) {
            return false;
        }
        if (setAsPreferred != other.setAsPreferred) {
            return false;
        }
        if (shouldSaveCredential != other.shouldSaveCredential) {
            return false;
        }
        if (!d_2.areEqual(pagaV1AuthorizationUrl, other.pagaV1AuthorizationUrl)) {
            return false;
        }
        if (!d_2.areEqual(pagaV1AccessToken, other.pagaV1AccessToken)) {
            return false;
        }
        if (payWithDiscountPoints != other.payWithDiscountPoints) {
            return false;
        }
        if (!d_2.areEqual(formAccountNumber, other.formAccountNumber)) {
            return false;
        }
        if (!d_2.areEqual(formIdNumber, other.formIdNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // nullHash is the 0 used for a null formIdNumber in the final step.
        int nullHash = 0;
        String channelId = this.channelId;
        int hash1 = (channelId == null ? 0 : channelId.hashCode()) * 31;
        String customerPaymentCredentialToken = this.customerPaymentCredentialToken;
        int hash2 = (hash1 + (customerPaymentCredentialToken == null ? 0 : customerPaymentCredentialToken.hashCode())) * 31;
        int hash3 = HashUtils.combine(firstName, hash2, 31);
        int hash4 = HashUtils.combine(lastName, hash3, 31);
        int hash5 = HashUtils.combine(email, hash4, 31);
        String phoneNumberWithDialCode = this.phoneNumberWithDialCode;
        int hash6 = (hash5 + (phoneNumberWithDialCode == null ? 0 : phoneNumberWithDialCode.hashCode())) * 31;
        String formCardNumber = this.formCardNumber;
        int hash7 = (hash6 + (formCardNumber == null ? 0 : formCardNumber.hashCode())) * 31;
        String formExpiryMonth = this.formExpiryMonth;
        int hash8 = (hash7 + (formExpiryMonth == null ? 0 : formExpiryMonth.hashCode())) * 31;
        String formExpiryYear = this.formExpiryYear;
        int hash9 = (hash8 + (formExpiryYear == null ? 0 : formExpiryYear.hashCode())) * 31;
        String formPhoneNumberWithDialCode = this.formPhoneNumberWithDialCode;
        int hash10 = (hash9 + (formPhoneNumberWithDialCode == null ? 0 : formPhoneNumberWithDialCode.hashCode())) * 31;
        String formEmail = this.formEmail;
        int hash11 = (hash10 + (formEmail == null ? 0 : formEmail.hashCode())) * 31;
        String formCvv = this.formCvv;
        int hash12 = (hash11 + (formCvv == null ? 0 : formCvv.hashCode())) * 31;
        String formTokenNumber = this.formTokenNumber;
        int hash13 = (hash12 + (formTokenNumber == null ? 0 : formTokenNumber.hashCode())) * 31;
        int hash14 = BooleanHasher.hash(setAsPreferred, hash13, 31);
        int hash15 = BooleanHasher.hash(shouldSaveCredential, hash14, 31);
        String pagaV1AuthorizationUrl = this.pagaV1AuthorizationUrl;
        int hash16 = (hash15 + (pagaV1AuthorizationUrl == null ? 0 : pagaV1AuthorizationUrl.hashCode())) * 31;
        String pagaV1AccessToken = this.pagaV1AccessToken;
        int hash17 = (hash16 + (pagaV1AccessToken == null ? 0 : pagaV1AccessToken.hashCode())) * 31;
        int hash18 = BooleanHasher.hash(payWithDiscountPoints, hash17, 31);
        String formAccountNumber = this.formAccountNumber;
        int hash19 = (hash18 + (formAccountNumber == null ? 0 : formAccountNumber.hashCode())) * 31;
        String formIdNumber = this.formIdNumber;
        // The last field is added without a trailing multiply. The hash covers the same twenty
        // fields that equals compares.
        return hash19 + (formIdNumber != null ? formIdNumber.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // Appends all twenty fields as name=value pairs in declaration order. The final value and
        // the closing parenthesis are passed to w0_2.j together with the builder.
        return w0_2.j(new StringBuilder("DirectPaymentData(channelId=").append(channelId).append(", customerPaymentCredentialToken=").append(customerPaymentCredentialToken).append(", firstName=").append(firstName).append(", lastName=").append(lastName).append(", email=").append(email).append(", phoneNumberWithDialCode=").append(phoneNumberWithDialCode).append(", formCardNumber=").append(formCardNumber).append(", formExpiryMonth=").append(formExpiryMonth).append(", formExpiryYear=").append(formExpiryYear).append(", formPhoneNumberWithDialCode=").append(formPhoneNumberWithDialCode).append(", formEmail=").append(formEmail).append(", formCvv=").append(formCvv).append(", formTokenNumber=").append(formTokenNumber).append(", setAsPreferred=").append(setAsPreferred).append(", shouldSaveCredential=").append(shouldSaveCredential).append(", pagaV1AuthorizationUrl=").append(pagaV1AuthorizationUrl).append(", pagaV1AccessToken=").append(pagaV1AccessToken).append(", payWithDiscountPoints=").append(payWithDiscountPoints).append(", formAccountNumber=").append(formAccountNumber).append(", formIdNumber="), formIdNumber, ")");
    }
}
