/*
 * Wraps the customer validation API for checkout: order limits, phone numbers and usernames are
 * checked on the server, and a user validation is turned into a CustomerInfo. Each request reads
 * the selected country code from its cache at call time, and the limits check also fetches the
 * device IP first. Server rejections surface as thrown errors, except the one username case that
 * tryValidate turns into false.
 */
package app.repository

import app.model.CustomerInfo
import app.model.LimitValidationData
import app.model.UserValidationData
import app.network.dto.toRecipientExtraInfo
import app.payments.PhoneVerifierContract
import app.prefs.BaseUseCaseAbstract
import app.prefs.SelectedCountryCodeCache
import com.seltavan.common.AppError
import api.CustomerValidationApi
import app.data.IpDataProvider

class PhoneVerifier(
    override val validationService: CustomerValidationApi,
    private val ipDataProvider: IpDataProvider,
    customerInfoCache: BaseUseCaseAbstract,
    private val selectedCountryCodeCache: SelectedCountryCodeCache,
) : PhoneVerifierContract {

    /**
     * Returns nothing on success; limits the server refuses come back as a thrown error.
     * productBundleId.toLong() throws NumberFormatException before any request when the id is not
     * numeric.
     */
    override suspend fun verify(limits: LimitValidationData) {
        validationService.validateOrderLimits(
            recipientIdentifier = limits.recipientIdentifier,
            productBundleId = limits.productBundleId.toLong(),
            quantity = limits.quantity,
            ipAddress = ipDataProvider.fetchIp(),
            countryCode = selectedCountryCodeCache.getCached(),
        )
    }

    /** A number the server rejects for the dial code raises the HTTP error; nothing is returned. */
    suspend fun verify(dialCode: String, phoneNumber: String) = validationService.validatePhoneNumber(dialCode, phoneNumber)

    override suspend fun buildResult(bundleId: String, validation: UserValidationData): CustomerInfo {
        val response = validationService.validateOrderUser(
            recipientIdentifier = validation.recipientIdentifier,
            productId = validation.productId.toLong(),
            countryCode = selectedCountryCodeCache.getCached(),
            productBundleId = bundleId.toLong(),
            quantity = validation.quantity,
            email = validation.email,
            phone = validation.phone,
        )
        // customerInfo may be null; then every field read from it below stays null, while arrowId,
        // freeTokens and recipientExtraInfo still come from the response itself.
        val serverCustomerInfo = response.customerInfo
        return CustomerInfo(
            arrowId = response.recipientIdentifier,
            name = serverCustomerInfo?.name,
            freeTokens = response.freeTokens,
            address = serverCustomerInfo?.address,
            country = serverCustomerInfo?.provider,
            accountNumber = serverCustomerInfo?.reference,
            email = serverCustomerInfo?.nickName,
            accountType = serverCustomerInfo?.userName,
            accountStatus = serverCustomerInfo?.country,
            recipientExtraInfo = response.recipientExtraInfo?.toRecipientExtraInfo()
        )
    }

    /**
     * Gives true when the call returns normally and false for an ApiError with HTTP 400 and detail
     * code "0509"; getOrThrow rethrows any other failure.
     */
    override suspend fun tryValidate(username: String): Boolean = runCatching {
        validationService.validateUsername(username)
        true
    }.recoverCatching { error ->
        when {
            error is AppError.Network.ApiError
                    && error.code == 400
                    && error.details?.code == "0509" -> false

            else -> throw error
        }
    }.getOrThrow()
}
