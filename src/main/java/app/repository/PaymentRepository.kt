/*
 * Wraps the remote payment API behind the PaymentRepository interface, turning app models into
 * request bodies and API responses into app results. The calls that start or advance a transaction
 * (submit, OTP, PIN, 3-D Secure confirmation) all end in buildPaymentRedirect. That builder gets
 * the amount and currency symbol from seltavanPayment, plus the 3-D Secure form helper and the
 * dispatchers. Country and currency codes are read from preference caches each time a call runs,
 * not fixed at construction. Saved credentials, status checks, access tokens and redirect checks
 * are each handled by a separate call.
 */
package app.repository

import api.PaymentApi
import app.analytics2.CleverTapManager
import app.analytics2.generateCleverTapId
import app.checkout9.toOfferItem
import app.core.AppDispatchers
import app.model.CustomerPaymentCredential
import app.model.Fail
import app.model.InitializeSeamlessPaymentData
import app.model.OtpAction
import app.model.Pending
import app.model.PaymentCredential
import app.model.PaymentOption
import app.model.PaymentResult
import app.model.Status2
import app.model.Success2
import app.model.UpdateCustomerCredentialData
import app.model.UserDetails
import app.network.dto.UpdateCustomerCredentialBodyDto
import app.network.dto.UpdatePaymentCredentialDto
import app.payments.PaymentRepository
import app.prefs.OrderSummaryInfoCache
import app.prefs.PaymentMethodGroupCache
import app.prefs.SelectedCountryCodeCache
import app.prefs.SelectedCurrencyCodeCache
import app.prefs.TransactionReferenceCache
import analytics.FirebaseAnalyticsHelper
import appinfo.AppInfoProvider
import checkout.ui.buildPaymentRedirect
import com.seltavan.common.AppError
import data.manager.FirebaseManager
import threedsecure.ThreeDSecureFormRequestHelper
import payment.Confirm3dsPaymentRequestBodyDto
import payment.CustomerPaymentCredentialDto
import payment.InitializeMultiInputPaymentRequestBodyDto
import payment.InitializePaymentRequestBodyDto
import payment.PaymentOptionDto
import payment.UpdatePaymentRequestBodyDto
import payment2.DirectPaymentRepository

/**
 * All constructor-held dependencies are vals, so the class keeps no state that changes between
 * calls. Most overrides make a single paymentService request plus cache reads.
 */
class PaymentRepository(
    val paymentService: PaymentApi,
    val selectedCountryCodeCache: SelectedCountryCodeCache,
    private val selectedCurrencyCodeCache: SelectedCurrencyCodeCache,
    val paymentMethodGroupCache: PaymentMethodGroupCache,
    private val threeDSecureFormRequestHelper: ThreeDSecureFormRequestHelper,
    orderSummaryInfoCache: OrderSummaryInfoCache,
    val dispatcherProvider: AppDispatchers,
    firebaseManager: FirebaseManager,
    private val clevertapAnalyticsProvider: CleverTapManager,
    private val appInfoProvider: AppInfoProvider,
    private val seltavanPayment: DirectPaymentRepository,
    private val transactionReferenceCache: TransactionReferenceCache,
    private val firebaseAnalyticsProvider: FirebaseAnalyticsHelper
) : PaymentRepository {

    /**
     * Sends the OTP as an update to an existing transaction. The SendOtp action's field name is
     * the only difference from sendPin. The transaction reference is passed on so the redirect
     * result stays tied to the same transaction.
     */
    override suspend fun sendOtp(transactionReference: String, otp: String): PaymentResult {
        val response = paymentService.updatePaymentTransaction(
            transactionReference = transactionReference,
            body = UpdatePaymentRequestBodyDto(
                updateValue = otp,
                action = OtpAction.SendOtp.fieldName()
            )
        )
        // Amount and currency come from seltavanPayment when the response arrives, not from the
        // request that was sent.
        return response.buildPaymentRedirect(
            amount = seltavanPayment.getAmount(),
            currency = seltavanPayment.getPaymentDetails().currencySymbol,
            transactionReference = transactionReference,
            threeDSecureFormRequestHelper = threeDSecureFormRequestHelper,
            dispatcherProvider = dispatcherProvider
        )
    }

    /**
     * Same request shape and redirect handling as sendOtp, except the action field carries
     * SendPin's field name.
     */
    override suspend fun sendPin(transactionReference: String, pin: String): PaymentResult {
        val response = paymentService.updatePaymentTransaction(
            transactionReference = transactionReference,
            body = UpdatePaymentRequestBodyDto(
                updateValue = pin,
                action = OtpAction.SendPin.fieldName()
            )
        )
        return response.buildPaymentRedirect(
            amount = seltavanPayment.getAmount(),
            currency = seltavanPayment.getPaymentDetails().currencySymbol,
            transactionReference = transactionReference,
            threeDSecureFormRequestHelper = threeDSecureFormRequestHelper,
            dispatcherProvider = dispatcherProvider
        )
    }

    /**
     * Confirms a 3-D Secure challenge by posting the ACS response and md values. The transaction
     * reference is not part of the request body and is used only when building the redirect
     * result.
     */
    override suspend fun verifyOtp(
        transactionReference: String,
        acsResponse: String,
        md: String
    ): PaymentResult {
        val response = paymentService.confirmThreeDSecure(
            body = Confirm3dsPaymentRequestBodyDto(
                acsResponse = acsResponse, md = md
            )
        )
        return response.buildPaymentRedirect(
            amount = seltavanPayment.getAmount(),
            currency = seltavanPayment.getPaymentDetails().currencySymbol,
            transactionReference = transactionReference,
            threeDSecureFormRequestHelper = threeDSecureFormRequestHelper,
            dispatcherProvider = dispatcherProvider
        )
    }
    /**
     * Deletes the saved customer credential identified by credentialId, scoped to the currently
     * selected country code. Nothing is returned to the caller.
     */
    override suspend fun storeCardCurrency(credentialId: String) {
        val countryCode = selectedCountryCodeCache.getData()
        paymentService.deleteCustomerCredentials(credentialId, countryCode)
    }

    /**
     * Requests a payment access token and returns only its accessToken string. Parameters are
     * remapped: clientId becomes channelId, clientSecret becomes authorizationCode and grantType
     * becomes origin. A null tenantId is sent as productBundleId "0".
     */
    override suspend fun queryPaymentStatus(
        clientId: String,
        tenantId: String?,
        clientSecret: String,
        grantType: String
    ): String {
        return paymentService.getPaymentAccessToken(
            productBundleId = tenantId ?: "0",
            channelId = clientId,
            authorizationCode = clientSecret,
            origin = grantType
        ).accessToken
    }

    /**
     * Fetches saved credentials for the selected country. The response groups them in a map, and
     * its values are flattened into one list, so the grouping keys are dropped and order follows
     * the map's iteration. Each entry's id and paymentChannelId are converted with toString, and
     * its nested credential is copied field by field.
     */
    override suspend fun loadOrderItems(): List<CustomerPaymentCredential> {
        val countryCode = selectedCountryCodeCache.getData()
        return paymentService.getCustomerPaymentCredentials(
            countryCode = countryCode
        ).customerPaymentCredentials.values.flatMap { it as List<CustomerPaymentCredentialDto> }.map {
            CustomerPaymentCredential(
                it.id.toString(),
                it.paymentChannelId.toString(),
                it.defaultPaymentCredential,
                it.paymentCredential?.run {
                    PaymentCredential(
                        cardNumber,
                        expiryMonth,
                        expiryYear,
                        kudaPayId,
                        email,
                        phoneNumber,
                        idNumber,
                        accountNumber
                    )
                },
                it.customerPaymentCredentialToken
            )
        }.toList()
    }

    /**
     * Reads the transaction status and maps the message three ways. "SUCCESS" or "SUCCESSFUL"
     * gives Success2. "FAIL" or "FAILED" gives Fail carrying detailedMessage. Anything else gives
     * Pending, including lowercase "success" because the match is case-sensitive.
     */
    override suspend fun toPaymentResult(transactionReference: String): Status2 {
        val response = paymentService.getPaymentStatus(transactionReference)
        // The nullable Boolean acts as a three-state flag, so the when below must cover true,
        // false and null.
        val isSuccess = when (response.message) {
            "SUCCESS", "SUCCESSFUL" -> true
            "FAIL", "FAILED" -> false
            else -> null
        }
        return when (isSuccess) {
            true -> Success2.INSTANCE
            false -> Fail(response.detailedMessage)
            null -> Pending.INSTANCE
        }
    }

    /**
     * Returns the cached EmailWithTransactionReference entries. When the cache has no value, this
     * returns an empty list instead of null.
     */
    override suspend fun getPaymentOptions(): List<app.model.EmailWithTransactionReference> =
        transactionReferenceCache.loadOptions() ?: emptyList()

    /**
     * Writes the given references to transactionReferenceCache through setCachedValue.
     */
    override suspend fun storeTransactionReferences(references: List<app.model.EmailWithTransactionReference>) =
        transactionReferenceCache.setCachedValue(references)

    /**
     * Picks the endpoint by whether the buy-now product info carries multi-input recipient data.
     * If present, the multi-input body goes to createPaymentFromOrder. If absent, including when
     * buyNowProductInfo itself is null, the card body goes to createPayment. Both responses go
     * through the same redirect builder with a null transaction reference, because none is passed
     * into this call.
     */
    override suspend fun submitPayment(paymentData: InitializeSeamlessPaymentData): PaymentResult {
        val multiInputRecipientExtraInfo = paymentData.buyNowProductInfo?.multiInputRecipientExtraInfo

        return if (multiInputRecipientExtraInfo != null) {
            paymentService.createPaymentFromOrder(paymentData.mapToOnlinePayment())
        } else {
            paymentService.createPayment(paymentData.mapToCardPayment())
        }.buildPaymentRedirect(
            amount = seltavanPayment.getAmount(),
            currency = seltavanPayment.getPaymentDetails().currencySymbol,
            transactionReference = null,
            threeDSecureFormRequestHelper = threeDSecureFormRequestHelper,
            dispatcherProvider = dispatcherProvider
        )
    }

    /**
     * Builds the multi-input request from the seamless payment data plus context gathered at call
     * time. That context is currency and country from the caches, analytics app instance and
     * session ids, a CleverTap id, and advertising and app-set ids. expiryDate is filled only when
     * both parts exist: month "07" and year "27" give "07/27". If either part is null, expiryDate
     * is null, but the separate month and year fields are still sent.
     */
    suspend fun InitializeSeamlessPaymentData.mapToOnlinePayment():
            InitializeMultiInputPaymentRequestBodyDto {
        return InitializeMultiInputPaymentRequestBodyDto(
            currencyCode = selectedCurrencyCodeCache.getData(),
            countryCode = selectedCountryCodeCache.getData(),
            appInstanceId = firebaseAnalyticsProvider.getAppInstanceId(),
            clevertapId = clevertapAnalyticsProvider.generateCleverTapId(),
            ascDid = appInfoProvider.getAdvertisingId(),
            ascAsi = appInfoProvider.getAppSetId(),
            sessionId = firebaseAnalyticsProvider.getSessionId(),
            channelId = channelId,
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumberWithDialCode = phoneNumberWithDialCode,
            productBundleId = buyNowProductInfo?.productBundleId,
            recipientIdentifier = buyNowProductInfo?.recipientIdentifier,
            cardNumber = cardNumber,
            expiryDate = if (expiryMonth != null && expiryYear != null) "$expiryMonth/$expiryYear" else null,
            expiryMonth = expiryMonth,
            expiryYear = expiryYear,
            cvv = cvv,
            tokenNumber = tokenNumber,
            promoCode = promoCode,
            accessToken = accessToken,
            selvodorAttemptReference = selvodorAttemptReference,
            saveCustomerPaymentCredential = saveCustomerPaymentCredential,
            credentialToken = credentialToken,
            paymentEmail = paymentEmail,
            paymentPhone = paymentPhone,
            defaultPaymentCredential = defaultPaymentCredential,
            payWithDiscountPoints = payWithDiscountPoints,
            multiInputRecipientExtraInfo = buyNowProductInfo?.multiInputRecipientExtraInfo,
            quantity = buyNowProductInfo?.quantity,
            amount = buyNowProductInfo?.userInputAmount,
            nationalId = idNumber,
            accountNumber = accountNumber,
            paymentOption = paymentOption?.let {
                // Copies the selected payment option into its DTO field by field. A null
                // paymentOption sends no option.
                PaymentOptionDto(
                    id = it.id,
                    name = it.name,
                    code = it.code,
                    status = it.status
                )
            }
        )
    }

    /**
     * Builds the card-payment body with the same context fields and expiry rule as
     * mapToOnlinePayment. The difference is that it sends recipientExtraInfo converted through
     * toOfferItem instead of multiInputRecipientExtraInfo.
     */
    suspend fun InitializeSeamlessPaymentData.mapToCardPayment():
            InitializePaymentRequestBodyDto {
        return InitializePaymentRequestBodyDto(
            currencyCode = selectedCurrencyCodeCache.getData(),
            countryCode = selectedCountryCodeCache.getData(),
            appInstanceId = firebaseAnalyticsProvider.getAppInstanceId(),
            clevertapId = clevertapAnalyticsProvider.generateCleverTapId(),
            ascDid = appInfoProvider.getAdvertisingId(),
            ascAsi = appInfoProvider.getAppSetId(),
            sessionId = firebaseAnalyticsProvider.getSessionId(),
            channelId = channelId,
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumberWithDialCode = phoneNumberWithDialCode,
            productBundleId = buyNowProductInfo?.productBundleId,
            recipientIdentifier = buyNowProductInfo?.recipientIdentifier,
            cardNumber = cardNumber,
            expiryDate = if (expiryMonth != null && expiryYear != null) "$expiryMonth/$expiryYear" else null,
            expiryMonth = expiryMonth,
            expiryYear = expiryYear,
            cvv = cvv,
            tokenNumber = tokenNumber,
            promoCode = promoCode,
            accessToken = accessToken,
            selvodorAttemptReference = selvodorAttemptReference,
            saveCustomerPaymentCredential = saveCustomerPaymentCredential,
            credentialToken = credentialToken,
            paymentEmail = paymentEmail,
            paymentPhone = paymentPhone,
            defaultPaymentCredential = defaultPaymentCredential,
            payWithDiscountPoints = payWithDiscountPoints,
            recipientExtraInfo = buyNowProductInfo?.recipientExtraInfo?.toOfferItem(),
            quantity = buyNowProductInfo?.quantity,
            amount = buyNowProductInfo?.userInputAmount,
            nationalId = idNumber,
            accountNumber = accountNumber,
            paymentOption = paymentOption?.let {
                PaymentOptionDto(
                    id = it.id,
                    name = it.name,
                    code = it.code,
                    status = it.status
                )
            }
        )
    }

    /**
     * Updates a saved customer credential's channel, method type and default flag for the selected
     * country. Its phone, email, national id and account number go in a nested update DTO.
     */
    override suspend fun trackPaymentEvent(credentialData: UpdateCustomerCredentialData) {
        paymentService.updateCustomerCredentials(
            id = credentialData.credentialId,
            body = UpdateCustomerCredentialBodyDto(
                country = selectedCountryCodeCache.getData(),
                paymentChannelId = credentialData.paymentChannelId,
                paymentMethodTypeId = credentialData.paymentMethodTypeId,
                isDefaultPaymentCredential = credentialData.defaultPaymentCredential,
                updatePaymentCredentialDto = UpdatePaymentCredentialDto(
                    mobileNumber = credentialData.phoneNumber,
                    emailAddress = credentialData.email,
                    nationalId = credentialData.idNumber,
                    accountNumber = credentialData.accountNumber
                )
            )
        )
    }

    /**
     * Validates the access token for the channel and returns only the user details it carries:
     * first and last name, phone number and email.
     */
    override suspend fun fetchCardBin(channelId: String, accessToken: String): UserDetails {
        val response = paymentService.validateAccessToken(channelId, accessToken).userDetails
        return UserDetails(
            firstName = response.firstName,
            lastName = response.lastName,
            phoneNumber = response.phoneNumber,
            email = response.email
        )
    }

    /**
     * raw() exposes the underlying HTTP response, whose request reflects where the call finally
     * landed. Only the exact path "/payment/failure" raises RedirectPaymentFailureError. Any other
     * path, including one with a trailing slash, returns normally.
     */
    override suspend fun checkPaymentRedirect(url: String) {
        // Path of the final request after redirects
        val responseUrl = paymentService.fetchFromUrl(url).raw().request.url.encodedPath
        if (responseUrl == "/payment/failure") throw AppError.RedirectPaymentFailureError
    }
}
