/*
 * An immutable, serializable holder of 36 request properties: mostly strings, plus an amount, a
 * quantity, a string map, three flags and a payment option. Application code uses the first
 * constructor, which requires countryCode and currencyCode and sets platform itself. The second
 * constructor receives two seen bitmasks from decoding and rejects input that lacks any property.
 * equals and hashCode both walk all 36 properties, so a new property must go into both of them,
 * into toString, into both constructors and into the serializers table at its serial index.
 * toString hides the values of cardNumber, cvv and accessToken.
 */
package payment;

import nu.AppContextProvider;
import fields.HashUtils;
import hashing.BooleanHasher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.StringSerializer;

import java.math.BigDecimal;
import java.util.Map;

import kotlinx.serialization.KSerializer;

@Serializable
public final class InitializeMultiInputPaymentRequestBodyDto {
    public static final InitializeMultiInputPaymentRequestBodyDtoCompanion Companion;
    /**
     * Indexed by serial position, with platform at 8 as in the decoding constructor's parameter
     * order, which is why recipientExtraInfo sits at 18; the array has 36 slots, one per property.
     */
    public static final KSerializer[] serializers;
    public final String accessToken;
    public final String accountNumber;
    public final String attemptReference;
    public final String cardNumber;
    public final String channelId;
    public final String clientId;
    public final String cleverTapTrackingId;
    public final String countryCode;
    public final String currencyCode;
    public final String customerPaymentCredentialToken;
    public final String cvv;
    public final boolean defaultPaymentCredential;
    public final String email;
    public final String expiryDate;
    public final String expiryMonth;
    public final String expiryYear;
    public final String firstName;
    public final String gaSessionId;
    public final String idNumber;
    public final String lastName;
    public final boolean payWithDiscountPoints;
    public final PaymentOptionDto paymentOption;
    public final String paymentEmail;
    public final String paymentPhone;
    public final String phone;
    public final String platform;
    public final String productBundleId;
    public final String promoCode;
    public final Integer quantity;
    public final String recipientIdentifier;
    /**
     * Raw Map type; the serializers table reads and writes it as a map with string keys and string
     * values.
     */
    public final Map recipientExtraInfo;
    public final boolean saveCustomerPaymentCredential;
    public final BigDecimal amount;
    public final String singularAifa;
    public final String singularAsid;
    public final String tokenNumber;

    static {
        InitializeMultiInputPaymentRequestBodyDtoCompanion companion = new InitializeMultiInputPaymentRequestBodyDtoCompanion();
        Companion = companion;
        // One StringSerializer instance serves as both the key serializer and the value serializer
        // of the map at index 18.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only recipientExtraInfo (index 18) needs an explicit serializer.
        serializers = new KSerializer[]{
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, new kotlinx.serialization.internal.LinkedHashMapSerializer(stringSerializer, stringSerializer), null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null
        };
    }

    /**
     * Only countryCode and currencyCode are null-checked, and Intrinsics throws if either is null;
     * every other reference argument may be null. platform is not a parameter, so every object
     * built here carries the same platform value.
     */
    public InitializeMultiInputPaymentRequestBodyDto(String channelId, String countryCode, String currencyCode, String clientId, String firstName, String lastName, String email, String phone, String productBundleId, String recipientIdentifier, Integer quantity, BigDecimal amount, String cardNumber, String expiryDate, String expiryMonth, String expiryYear, String cvv, Map recipientExtraInfo, String tokenNumber, String promoCode, String accessToken, String attemptReference, String cleverTapTrackingId, String singularAifa, String singularAsid, String gaSessionId, boolean saveCustomerPaymentCredential, String customerPaymentCredentialToken, String paymentEmail, String paymentPhone, boolean defaultPaymentCredential, boolean payWithDiscountPoints, String idNumber, String accountNumber, PaymentOptionDto paymentOption) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.channelId = channelId;
        this.countryCode = countryCode;
        this.currencyCode = currencyCode;
        this.clientId = clientId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        // This is a constant here; only the decoding constructor can set a different platform from
        // its input.
        this.platform = "AND";
        this.productBundleId = productBundleId;
        this.recipientIdentifier = recipientIdentifier;
        this.quantity = quantity;
        this.amount = amount;
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
        // Stored by reference, so later changes the caller makes to this map show up in equals,
        // hashCode and toString.
        this.recipientExtraInfo = recipientExtraInfo;
        this.tokenNumber = tokenNumber;
        this.promoCode = promoCode;
        this.accessToken = accessToken;
        this.attemptReference = attemptReference;
        this.cleverTapTrackingId = cleverTapTrackingId;
        this.singularAifa = singularAifa;
        this.singularAsid = singularAsid;
        this.gaSessionId = gaSessionId;
        this.saveCustomerPaymentCredential = saveCustomerPaymentCredential;
        this.customerPaymentCredentialToken = customerPaymentCredentialToken;
        this.paymentEmail = paymentEmail;
        this.paymentPhone = paymentPhone;
        this.defaultPaymentCredential = defaultPaymentCredential;
        this.payWithDiscountPoints = payWithDiscountPoints;
        this.idNumber = idNumber;
        this.accountNumber = accountNumber;
        this.paymentOption = paymentOption;
    }

    /**
     * seen0 and seen1 together hold one bit per property: 32 in seen0 and 4 more in the low bits
     * of seen1. platform comes from the input, and unlike the other constructor this one does not
     * null-check countryCode or currencyCode.
     */
    public InitializeMultiInputPaymentRequestBodyDto(int seen0, int seen1, String channelId, String countryCode, String currencyCode, String clientId, String firstName, String lastName, String email, String phone, String platform, String productBundleId, String recipientIdentifier, Integer quantity, BigDecimal amount, String cardNumber, String expiryDate, String expiryMonth, String expiryYear, String cvv, Map recipientExtraInfo, String tokenNumber, String promoCode, String accessToken, String attemptReference, String cleverTapTrackingId, String singularAifa, String singularAsid, String gaSessionId, boolean saveCustomerPaymentCredential, String customerPaymentCredentialToken, String paymentEmail, String paymentPhone, boolean defaultPaymentCredential, boolean payWithDiscountPoints, String idNumber, String accountNumber, PaymentOptionDto paymentOption) {
        // Every property has to be present in the decoded input.
        if (((seen0 == -1 ? 0 : 1) | ((seen1 & 15) != 15 ? 1 : 0)) != 0) {
            // Reached when seen0 is not -1 or when seen1 & 15 is not 15; for example, seen0 = -1
            // with seen1 = 7 fails because 7 & 15 = 7 leaves one of the four bits unset.
            int[] seen = new int[]{seen0, seen1};
            // {-1, 15} is the all-present pattern the check above tests against, passed with seen
            // and the descriptor.
            int[] goldenMask = new int[]{-1, 15};
            AppContextProvider.throwArrayMissingFieldException(seen, goldenMask, InitializeMultiInputPaymentRequestBodyDtoSerializer.descriptor);
            // If the helper returns, throw null raises NullPointerException, so this branch never
            // completes normally and no field is assigned.
            throw null;
        } else {
            // All 36 values are stored as given, in the same order as the other constructor, with
            // platform added.
            this.channelId = channelId;
            this.countryCode = countryCode;
            this.currencyCode = currencyCode;
            this.clientId = clientId;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.phone = phone;
            this.platform = platform;
            this.productBundleId = productBundleId;
            this.recipientIdentifier = recipientIdentifier;
            this.quantity = quantity;
            this.amount = amount;
            this.cardNumber = cardNumber;
            this.expiryDate = expiryDate;
            this.expiryMonth = expiryMonth;
            this.expiryYear = expiryYear;
            this.cvv = cvv;
            this.recipientExtraInfo = recipientExtraInfo;
            this.tokenNumber = tokenNumber;
            this.promoCode = promoCode;
            this.accessToken = accessToken;
            this.attemptReference = attemptReference;
            this.cleverTapTrackingId = cleverTapTrackingId;
            this.singularAifa = singularAifa;
            this.singularAsid = singularAsid;
            this.gaSessionId = gaSessionId;
            this.saveCustomerPaymentCredential = saveCustomerPaymentCredential;
            this.customerPaymentCredentialToken = customerPaymentCredentialToken;
            this.paymentEmail = paymentEmail;
            this.paymentPhone = paymentPhone;
            this.defaultPaymentCredential = defaultPaymentCredential;
            this.payWithDiscountPoints = payWithDiscountPoints;
            this.idNumber = idNumber;
            this.accountNumber = accountNumber;
            this.paymentOption = paymentOption;
        }
    }

    /**
     * Checks identity, then type, then each property in turn and returns false at the first
     * difference; Intrinsics.areEqual counts two nulls as equal, and the three flags are compared
     * with !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InitializeMultiInputPaymentRequestBodyDto)) {
            // A null other also fails instanceof and lands here; because the class is final,
            // instanceof is an exact type check.
            return false;
        } else {
            InitializeMultiInputPaymentRequestBodyDto dto = (InitializeMultiInputPaymentRequestBodyDto) other;
            if (!Intrinsics.areEqual(this.channelId, dto.channelId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countryCode, dto.countryCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currencyCode, dto.currencyCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientId, dto.clientId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstName, dto.firstName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, dto.lastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, dto.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, dto.phone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.platform, dto.platform)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productBundleId, dto.productBundleId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recipientIdentifier, dto.recipientIdentifier)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quantity, dto.quantity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, dto.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardNumber, dto.cardNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expiryDate, dto.expiryDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expiryMonth, dto.expiryMonth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expiryYear, dto.expiryYear)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cvv, dto.cvv)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recipientExtraInfo, dto.recipientExtraInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenNumber, dto.tokenNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.promoCode, dto.promoCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accessToken, dto.accessToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.attemptReference, dto.attemptReference)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cleverTapTrackingId, dto.cleverTapTrackingId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.singularAifa, dto.singularAifa)) {
                return false;
            } else if (!Intrinsics.areEqual(this.singularAsid, dto.singularAsid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gaSessionId, dto.gaSessionId)) {
                return false;
            } else if (this.saveCustomerPaymentCredential != dto.saveCustomerPaymentCredential) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerPaymentCredentialToken, dto.customerPaymentCredentialToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentEmail, dto.paymentEmail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentPhone, dto.paymentPhone)) {
                return false;
            } else if (this.defaultPaymentCredential != dto.defaultPaymentCredential) {
                return false;
            } else if (this.payWithDiscountPoints != dto.payWithDiscountPoints) {
                return false;
            } else if (!Intrinsics.areEqual(this.idNumber, dto.idNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountNumber, dto.accountNumber)) {
                return false;
            } else {
                // paymentOption is compared last through its own equals, and that result is
                // returned directly.
                return Intrinsics.areEqual(this.paymentOption, dto.paymentOption);
            }
        }
    }

    /**
     * Folds all 36 properties in the same order equals compares them: each step adds the
     * property's hash (0 for null) and multiplies by 31, and int overflow simply wraps.
     * countryCode, currencyCode, platform and the three flags go through the combineHash helpers
     * instead of the inline form, with the same multiplier.
     */
    @Override
    public final int hashCode() {
        // channelId starts the fold: null gives 0, otherwise its hash times 31.
        int result = (this.channelId == null ? 0 : this.channelId.hashCode()) * 31;
        result = HashUtils.combineHash(this.countryCode, result, 31);
        result = HashUtils.combineHash(this.currencyCode, result, 31);
        // With result 5 before this step and a null clientId, result becomes (5 + 0) * 31 = 155.
        result = (result + (this.clientId == null ? 0 : this.clientId.hashCode())) * 31;
        result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
        result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        result = HashUtils.combineHash(this.platform, result, 31);
        result = (result + (this.productBundleId == null ? 0 : this.productBundleId.hashCode())) * 31;
        result = (result + (this.recipientIdentifier == null ? 0 : this.recipientIdentifier.hashCode())) * 31;
        result = (result + (this.quantity == null ? 0 : this.quantity.hashCode())) * 31;
        // BigDecimal.hashCode also depends on scale, so this stays consistent with the
        // scale-sensitive comparison in equals.
        result = (result + (this.amount == null ? 0 : this.amount.hashCode())) * 31;
        result = (result + (this.cardNumber == null ? 0 : this.cardNumber.hashCode())) * 31;
        result = (result + (this.expiryDate == null ? 0 : this.expiryDate.hashCode())) * 31;
        result = (result + (this.expiryMonth == null ? 0 : this.expiryMonth.hashCode())) * 31;
        result = (result + (this.expiryYear == null ? 0 : this.expiryYear.hashCode())) * 31;
        result = (result + (this.cvv == null ? 0 : this.cvv.hashCode())) * 31;
        result = (result + (this.recipientExtraInfo == null ? 0 : this.recipientExtraInfo.hashCode())) * 31;
        result = (result + (this.tokenNumber == null ? 0 : this.tokenNumber.hashCode())) * 31;
        result = (result + (this.promoCode == null ? 0 : this.promoCode.hashCode())) * 31;
        result = (result + (this.accessToken == null ? 0 : this.accessToken.hashCode())) * 31;
        result = (result + (this.attemptReference == null ? 0 : this.attemptReference.hashCode())) * 31;
        result = (result + (this.cleverTapTrackingId == null ? 0 : this.cleverTapTrackingId.hashCode())) * 31;
        result = (result + (this.singularAifa == null ? 0 : this.singularAifa.hashCode())) * 31;
        result = (result + (this.singularAsid == null ? 0 : this.singularAsid.hashCode())) * 31;
        result = (result + (this.gaSessionId == null ? 0 : this.gaSessionId.hashCode())) * 31;
        // The three flags are folded at the same points where equals checks them, keeping both
        // methods over identical property sets.
        result = BooleanHasher.combineHash(this.saveCustomerPaymentCredential, result, 31);
        result = (result + (this.customerPaymentCredentialToken == null ? 0 : this.customerPaymentCredentialToken.hashCode())) * 31;
        result = (result + (this.paymentEmail == null ? 0 : this.paymentEmail.hashCode())) * 31;
        result = (result + (this.paymentPhone == null ? 0 : this.paymentPhone.hashCode())) * 31;
        result = BooleanHasher.combineHash(this.defaultPaymentCredential, result, 31);
        result = BooleanHasher.combineHash(this.payWithDiscountPoints, result, 31);
        result = (result + (this.idNumber == null ? 0 : this.idNumber.hashCode())) * 31;
        result = (result + (this.accountNumber == null ? 0 : this.accountNumber.hashCode())) * 31;
        // The last property is added without the trailing multiply by 31.
        return result + (this.paymentOption != null ? this.paymentOption.hashCode() : 0);
    }

    /**
     * Lists all 36 properties in declaration order as name=value. cardNumber, cvv and accessToken
     * show *** when set and null when absent; every other property prints through string
     * concatenation, and the map and payment option print through their own toString.
     */
    @Override
    public final String toString() {
        return "InitializeMultiInputPaymentRequestBodyDto(channelId=" + this.channelId + ", countryCode=" + this.countryCode
                + ", currencyCode=" + this.currencyCode + ", clientId=" + this.clientId + ", firstName=" + this.firstName
                + ", lastName=" + this.lastName + ", email=" + this.email + ", phone=" + this.phone
                + ", platform=" + this.platform + ", productBundleId=" + this.productBundleId
                + ", recipientIdentifier=" + this.recipientIdentifier + ", quantity=" + this.quantity
                + ", amount=" + this.amount + ", cardNumber=" + (this.cardNumber == null ? "null" : "***") + ", expiryDate=" + this.expiryDate
                + ", expiryMonth=" + this.expiryMonth + ", expiryYear=" + this.expiryYear + ", cvv=" + (this.cvv == null ? "null" : "***")
                + ", recipientExtraInfo=" + this.recipientExtraInfo + ", tokenNumber=" + this.tokenNumber
                + ", promoCode=" + this.promoCode + ", accessToken=" + (this.accessToken == null ? "null" : "***")
                + ", attemptReference=" + this.attemptReference + ", cleverTapTrackingId=" + this.cleverTapTrackingId
                + ", singularAifa=" + this.singularAifa + ", singularAsid=" + this.singularAsid
                + ", gaSessionId=" + this.gaSessionId + ", saveCustomerPaymentCredential=" + this.saveCustomerPaymentCredential
                + ", customerPaymentCredentialToken=" + this.customerPaymentCredentialToken
                + ", paymentEmail=" + this.paymentEmail + ", paymentPhone=" + this.paymentPhone
                + ", defaultPaymentCredential=" + this.defaultPaymentCredential
                + ", payWithDiscountPoints=" + this.payWithDiscountPoints + ", idNumber=" + this.idNumber
                + ", accountNumber=" + this.accountNumber + ", paymentOption=" + this.paymentOption + ")";
    }
}
