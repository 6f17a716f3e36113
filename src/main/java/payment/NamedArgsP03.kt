package payment

import app.network.dto.RecipientExtraInfoDto
import java.math.BigDecimal

/*
 * Kotlin callers build these Java request bodies with named arguments (the names the payment
 * repository uses); these functions take the arguments by name and call the constructor. The
 * trailing vararg only tells each apart from the constructor.
 */

fun UpdatePaymentRequestBodyDto(updateValue: String, action: String, vararg unused: Unit): UpdatePaymentRequestBodyDto =
    UpdatePaymentRequestBodyDto(updateValue, action)

fun Confirm3dsPaymentRequestBodyDto(acsResponse: String, md: String, vararg unused: Unit): Confirm3dsPaymentRequestBodyDto =
    Confirm3dsPaymentRequestBodyDto(acsResponse, md)

fun PaymentOptionDto(id: Long, name: String, code: String, status: String, vararg unused: Unit): PaymentOptionDto =
    PaymentOptionDto(id, name, code, status)

/**
 * The body of a payment (POST payments). appInstanceId is sent as the analytics client id,
 * ascDid/ascAsi as the advertising and app set ids, nationalId as the id number.
 */
fun InitializePaymentRequestBodyDto(
    currencyCode: String?, countryCode: String?, appInstanceId: String?, clevertapId: String?, ascDid: String?,
    ascAsi: String?, sessionId: String?, channelId: String?, firstName: String?, lastName: String?, email: String?,
    phoneNumberWithDialCode: String?, productBundleId: String?, recipientIdentifier: String?, cardNumber: String?,
    expiryDate: String?, expiryMonth: String?, expiryYear: String?, cvv: String?, tokenNumber: String?, promoCode: String?,
    accessToken: String?, selvodorAttemptReference: String?, saveCustomerPaymentCredential: Boolean, credentialToken: String?,
    paymentEmail: String?, paymentPhone: String?, defaultPaymentCredential: Boolean, payWithDiscountPoints: Boolean,
    recipientExtraInfo: RecipientExtraInfoDto?, quantity: Int?, amount: BigDecimal?, nationalId: String?,
    accountNumber: String?, paymentOption: PaymentOptionDto?, vararg unused: Unit,
): InitializePaymentRequestBodyDto = InitializePaymentRequestBodyDto(
    channelId, countryCode, currencyCode, appInstanceId, firstName, lastName, email, phoneNumberWithDialCode, productBundleId,
    recipientIdentifier, quantity, amount, cardNumber, expiryDate, expiryMonth, expiryYear, cvv, recipientExtraInfo, tokenNumber,
    promoCode, accessToken, selvodorAttemptReference, clevertapId, ascDid, ascAsi, sessionId, saveCustomerPaymentCredential,
    credentialToken, paymentEmail, paymentPhone, defaultPaymentCredential, payWithDiscountPoints, nationalId, accountNumber,
    paymentOption,
)

/** The same body for a product whose recipient is given as several fields. */
fun InitializeMultiInputPaymentRequestBodyDto(
    currencyCode: String?, countryCode: String?, appInstanceId: String?, clevertapId: String?, ascDid: String?,
    ascAsi: String?, sessionId: String?, channelId: String?, firstName: String?, lastName: String?, email: String?,
    phoneNumberWithDialCode: String?, productBundleId: String?, recipientIdentifier: String?, cardNumber: String?,
    expiryDate: String?, expiryMonth: String?, expiryYear: String?, cvv: String?, tokenNumber: String?, promoCode: String?,
    accessToken: String?, selvodorAttemptReference: String?, saveCustomerPaymentCredential: Boolean, credentialToken: String?,
    paymentEmail: String?, paymentPhone: String?, defaultPaymentCredential: Boolean, payWithDiscountPoints: Boolean,
    multiInputRecipientExtraInfo: Map<*, *>?, quantity: Int?, amount: BigDecimal?, nationalId: String?,
    accountNumber: String?, paymentOption: PaymentOptionDto?, vararg unused: Unit,
): InitializeMultiInputPaymentRequestBodyDto = InitializeMultiInputPaymentRequestBodyDto(
    channelId, countryCode, currencyCode, appInstanceId, firstName, lastName, email, phoneNumberWithDialCode, productBundleId,
    recipientIdentifier, quantity, amount, cardNumber, expiryDate, expiryMonth, expiryYear, cvv, multiInputRecipientExtraInfo,
    tokenNumber, promoCode, accessToken, selvodorAttemptReference, clevertapId, ascDid, ascAsi, sessionId,
    saveCustomerPaymentCredential, credentialToken, paymentEmail, paymentPhone, defaultPaymentCredential, payWithDiscountPoints,
    nationalId, accountNumber, paymentOption,
)
