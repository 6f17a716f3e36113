/*
 * Immutable serializable request body of 36 fields, mostly nullable strings plus an Integer
 * quantity, a BigDecimal amount, nested extra-info and payment-option objects and three boolean
 * flags. Two construction paths fill it: the mask constructor, given two presence bit masks,
 * refuses to build unless every field was present, while the public constructor checks only
 * countryCode and currencyCode and sets platform itself. equals, hashCode and toString each visit
 * the fields in declaration order, and toString hides the card number, cvv and accessToken.
 */
package payment;

import app.network.dto.RecipientExtraInfoDto;
import kotlinx.serialization.Serializable;
import fields.HashUtils;
import nu.AppContextProvider;
import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;

import java.math.BigDecimal;

@Serializable
public final class InitializePaymentRequestBodyDto {
    public static final InitializePaymentRequestBodyDtoCompanion Companion = new InitializePaymentRequestBodyDtoCompanion();

    /**
     * Nullable; the public constructor does not check it, and hashCode counts a null here as 0.
     */
    public final String channelId;
    /**
     * countryCode and currencyCode are the only fields the public constructor null-checks; every
     * other reference field may be null there.
     */
    public final String countryCode;
    public final String currencyCode;
    public final String clientId;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String phone;
    /**
     * Taken from input by the deserializing constructor; the public constructor fills it itself
     * instead of taking an argument.
     */
    public final String platform;
    public final String productBundleId;
    public final String recipientIdentifier;
    /**
     * Boxed, so it may be null; hashCode then contributes 0 for it.
     */
    public final Integer quantity;
    /**
     * hashCode uses BigDecimal.hashCode, which depends on scale, so amounts of 1.0 and 1.00 hash
     * differently.
     */
    public final BigDecimal amount;
    /**
     * cardNumber and cvv print as *** in toString whenever they are non-null.
     */
    public final String cardNumber;
    public final String expiryDate;
    public final String expiryMonth;
    public final String expiryYear;
    public final String cvv;
    /**
     * Nested object; equals and hashCode here depend on RecipientExtraInfoDto's own equals and
     * hashCode.
     */
    public final RecipientExtraInfoDto recipientExtraInfo;
    public final String tokenNumber;
    public final String promoCode;
    /**
     * Also masked as *** by toString when non-null.
     */
    public final String accessToken;
    public final String attemptReference;
    public final String cleverTapTrackingId;
    public final String singularAifa;
    public final String singularAsid;
    public final String gaSessionId;
    /**
     * Primitive booleans like this one cannot be null; equals compares them with != and hashCode
     * folds them in through BooleanHasher.hashBoolean.
     */
    public final boolean saveCustomerPaymentCredential;
    public final String customerPaymentCredentialToken;
    public final String paymentEmail;
    public final String paymentPhone;
    public final boolean defaultPaymentCredential;
    public final boolean payWithDiscountPoints;
    public final String idNumber;
    public final String accountNumber;
    /**
     * Last field: hashCode adds its hash without a trailing multiply by 31.
     */
    public final PaymentOptionDto paymentOption;

    // Used by the generated serializer; n and n1 are the bit masks of the fields that were present
    public InitializePaymentRequestBodyDto(int n,int n1,
                                           String channeId,
                                           String countryCode,
                                           String currencyCode,
                                           String clientId, String firstName, String lastName, String email, String phone,
                                           String platform,
                                           String productBundleId, String recipientIdentifier, Integer quantity, BigDecimal amount, String cardNumber,
                                           String expiryDate, String expiryMonth, String expiryYear, String cvv, RecipientExtraInfoDto recipientExtraInfo, String tokenNumber,
                                           String promoCode, String accessToken, String attemptReference, String cleverTapTrackingId, String singularAifa,
                                           String singularAsid, String gaSessionId, boolean saveCustomerPaymentCredential, String customerPaymentCredentialToken,
                                           String paymentEmail,
                                           String paymentPhone, boolean defaultPaymentCredential, boolean payWithDiscountPoints, String idNumber,
                                           String accountNumber, PaymentOptionDto paymentOption) {
        // n must be all ones (-1) and n1 must have its low four bits set, 32 + 4 = 36 flags, one
        // per field. Example: n = -1 and n1 = 7 gives 7 & 15 = 7, not 15, so a field is reported
        // missing. The non-short-circuit | evaluates both tests.
        if ((15 != (n1 & 15)) | (-1 != n)) {
            AppContextProvider.throwMissingFields(new int[]{n, n1}, new int[]{-1, 15}, InitializePaymentRequestBodyDtoSerializer.descriptor);
            // Stops construction even if the helper returns.
            throw null;
        }
        // From here each field is copied exactly as decoded, platform included, with no null
        // checks.
        this.channelId = channeId;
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

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut, then a type check, then a field-by-field comparison in declaration
        // order that returns false at the first difference.
        if (this == o) return true;
        if (!(o instanceof InitializePaymentRequestBodyDto)) return false;
        var other = (InitializePaymentRequestBodyDto) o;
        if (!AbstractUntypedDecoder.objectsEqual(channelId, other.channelId)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(countryCode, other.countryCode)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(currencyCode, other.currencyCode)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(clientId, other.clientId)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(firstName, other.firstName)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(lastName, other.lastName)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(email, other.email)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(phone, other.phone)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(platform, other.platform)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(productBundleId, other.productBundleId)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(recipientIdentifier, other.recipientIdentifier)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(quantity, other.quantity)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(amount, other.amount)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(cardNumber, other.cardNumber)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.expiryDate, other.expiryDate)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(expiryMonth, other.expiryMonth)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(expiryYear, other.expiryYear)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(cvv, other.cvv)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(recipientExtraInfo, other.recipientExtraInfo)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(tokenNumber, other.tokenNumber)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(promoCode, other.promoCode)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(accessToken, other.accessToken)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(attemptReference, other.attemptReference)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(cleverTapTrackingId, other.cleverTapTrackingId))
            return false;
        if (!AbstractUntypedDecoder.objectsEqual(singularAifa, other.singularAifa)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(singularAsid, other.singularAsid)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(gaSessionId, other.gaSessionId)) return false;
        // Booleans are primitives, so they are compared with != rather than through objectsEqual.
        if (saveCustomerPaymentCredential != other.saveCustomerPaymentCredential) return false;
        if (!AbstractUntypedDecoder.objectsEqual(customerPaymentCredentialToken, other.customerPaymentCredentialToken))
            return false;
        if (!AbstractUntypedDecoder.objectsEqual(paymentEmail, other.paymentEmail)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(paymentPhone, other.paymentPhone)) return false;
        if (defaultPaymentCredential != other.defaultPaymentCredential) return false;
        if (payWithDiscountPoints != other.payWithDiscountPoints) return false;
        if (!AbstractUntypedDecoder.objectsEqual(idNumber, other.idNumber)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(accountNumber, other.accountNumber)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(paymentOption, other.paymentOption)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts with channelId's hash times 31; every later step adds the next field's hash (0
        // for null) and multiplies by 31. Example: a channelId hash of 2 gives 62 before
        // countryCode is folded in.
        int result = (channelId != null ? channelId.hashCode() : 0) * 31;
        // countryCode, currencyCode and platform go through HashUtils.combineHash, given the
        // running result and 31, instead of the inline step.
        result = HashUtils.combineHash(countryCode, result, 31);
        result = HashUtils.combineHash(currencyCode, result, 31);
        result = (result + (clientId != null ? clientId.hashCode() : 0)) * 31;
        result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
        result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        result = HashUtils.combineHash(platform, result, 31);
        result = (result + (productBundleId != null ? productBundleId.hashCode() : 0)) * 31;
        result = (result + (recipientIdentifier != null ? recipientIdentifier.hashCode() : 0)) * 31;
        // Integer.hashCode is the int value itself, so a quantity of 3 adds 3 before the multiply.
        result = (result + (quantity != null ? quantity.hashCode() : 0)) * 31;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        result = (result + (cardNumber != null ? cardNumber.hashCode() : 0)) * 31;
        result = (result + (expiryDate != null ? expiryDate.hashCode() : 0)) * 31;
        result = (result + (expiryMonth != null ? expiryMonth.hashCode() : 0)) * 31;
        result = (result + (expiryYear != null ? expiryYear.hashCode() : 0)) * 31;
        result = (result + (cvv != null ? cvv.hashCode() : 0)) * 31;
        result = (result + (recipientExtraInfo != null ? recipientExtraInfo.hashCode() : 0)) * 31;
        result = (result + (tokenNumber != null ? tokenNumber.hashCode() : 0)) * 31;
        result = (result + (promoCode != null ? promoCode.hashCode() : 0)) * 31;
        result = (result + (accessToken != null ? accessToken.hashCode() : 0)) * 31;
        result = (result + (attemptReference != null ? attemptReference.hashCode() : 0)) * 31;
        result = (result + (cleverTapTrackingId != null ? cleverTapTrackingId.hashCode() : 0)) * 31;
        result = (result + (singularAifa != null ? singularAifa.hashCode() : 0)) * 31;
        result = (result + (singularAsid != null ? singularAsid.hashCode() : 0)) * 31;
        result = (result + (gaSessionId != null ? gaSessionId.hashCode() : 0)) * 31;
        // The boolean fields are folded in by BooleanHasher.hashBoolean with the running result
        // and 31.
        result = BooleanHasher.hashBoolean(saveCustomerPaymentCredential, result, 31);
        result =
                (result + (customerPaymentCredentialToken != null
                        ? customerPaymentCredentialToken.hashCode()
                        : 0)) * 31;
        result = (result + (paymentEmail != null ? paymentEmail.hashCode() : 0)) * 31;
        result = (result + (paymentPhone != null ? paymentPhone.hashCode() : 0)) * 31;
        // defaultPaymentCredential and payWithDiscountPoints follow in declaration order; swapping
        // these two calls would change the hash.
        result = BooleanHasher.hashBoolean(defaultPaymentCredential, result, 31);
        result = BooleanHasher.hashBoolean(payWithDiscountPoints, result, 31);
        result = (result + (idNumber != null ? idNumber.hashCode() : 0)) * 31;
        result = (result + (accountNumber != null ? accountNumber.hashCode() : 0)) * 31;
        // The final field is added without multiplying, so with a null paymentOption the result is
        // exactly the value left after the accountNumber step.
        return result + (paymentOption != null ? paymentOption.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order. cardNumber, cvv and accessToken show *** when
        // set and null when absent, so a cardNumber of "1234" prints as cardNumber=*** while the
        // other fields print their string form.
        return ("InitializePaymentRequestBodyDto(channelId="+channelId+ ", countryCode=")+countryCode+", currencyCode="+currencyCode+", clientId="+clientId+
                ", firstName="+firstName+", lastName="+lastName+", email="+email+", phone="+phone+", platform="+platform+", productBundleId="+productBundleId+
                ", recipientIdentifier="+recipientIdentifier+", quantity="+quantity+", amount="+amount+", cardNumber="+
                (cardNumber == null ? "null" : "***")+", expiryDate="+expiryDate+", expiryMonth="+expiryMonth+", expiryYear="+expiryYear+", cvv="+(cvv == null ? "null" : "***")+
                ", recipientExtraInfo="+recipientExtraInfo+", tokenNumber="+tokenNumber+", promoCode="+promoCode+", accessToken="+
                (accessToken == null ? "null" : "***")+", attemptReference="+attemptReference+", cleverTapTrackingId="+cleverTapTrackingId+", singularAifa="+
                singularAifa+", singularAsid="+singularAsid+", gaSessionId="+gaSessionId+", saveCustomerPaymentCredential="+
                saveCustomerPaymentCredential+", customerPaymentCredentialToken="+
                customerPaymentCredentialToken+", paymentEmail="+paymentEmail+", paymentPhone="+paymentPhone+
                ", defaultPaymentCredential="+defaultPaymentCredential+", payWithDiscountPoints="+
                payWithDiscountPoints+", idNumber="+idNumber+", accountNumber="+accountNumber+
                ", paymentOption="+paymentOption+")";
    }

    /**
     * Public constructor for building a request in code: it takes every field except platform, in
     * the same order as the declarations.
     */
    public InitializePaymentRequestBodyDto(String channelId, String countryCode,
                                           String currencyCode, String clientId, String firstName, String lastName, String email, String phone,
                                           String productBundleId,
                                           String recipientIdentifier, Integer quantity, BigDecimal amount, String cardNumber, String expiryDate, String expiryMonth,
                                           String expiryYear, String cvv, RecipientExtraInfoDto recipientExtraInfo, String tokenNumber, String promoCode,
                                           String accessToken, String attemptReference, String cleverTapTrackingId, String singularAifa, String singularAsid, String gaSessionId,
                                           boolean saveCustomerPaymentCredential, String customerPaymentCredentialToken, String paymentEmail, String paymentPhone,
                                           boolean defaultPaymentCredential, boolean payWithDiscountPoints, String idNumber, String accountNumber,
                                           PaymentOptionDto paymentOption) {
        // Only these two arguments are null-checked; the rest, nested objects included, are stored
        // as given.
        AbstractUntypedDecoder.checkParameterNotNull(countryCode, "countryCode");
        AbstractUntypedDecoder.checkParameterNotNull(currencyCode, "currencyCode");
        this.channelId = channelId;
        this.countryCode = countryCode;
        this.currencyCode = currencyCode;
        this.clientId = clientId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        // No platform parameter exists here, so every instance built through this constructor
        // carries "AND".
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
