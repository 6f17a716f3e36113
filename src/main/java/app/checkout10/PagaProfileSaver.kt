/*
 * Suspend callback that turns a Paga token into a stored access token on the cached direct payment
 * data. It first switches the web view to VerificationLoading. It then asks the user data use case
 * for Paga data, passing the channel id from paymentDataLazy and webViewUrlLazy as the product
 * bundle id; both lazies must already hold those types. After the cache write it sends
 * DirectPaymentLoadingAction, so whatever handles that event reads the updated data.
 */
package app.checkout10

import app.model.CyvoZaUserData
import app.cyvoza.VerificationLoading
import payment2.DirectPaymentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class PagaProfileSaver(
    private val viewModel: CyvoZaWebViewModel,
    private val pagaToken: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.webViewState.value = VerificationLoading.instance
        // Throws ClassCastException if the payment data is not DirectPaymentData, and
        // IllegalStateException if its channel id is null.
        val channelId = (viewModel.paymentDataLazy.value as DirectPaymentData).channelId
            ?: throw IllegalStateException(
                "invalid state. channel id should be null only for cdp full payment".toString()
            )
        val webViewUrl = viewModel.webViewUrlLazy.value as String?
        val token = pagaToken
        val pagaData: CyvoZaUserData = viewModel.getCyvoZaUserDataUseCase.invoke(
            channelId = channelId,
            productBundleId = webViewUrl,
            token = token,
        )

        // Stores the new Paga access token on the saved payment data.
        val checked = pagaData.accessToken
        val repository = viewModel.directPaymentRepository
        // Throws if nothing is stored. Every field is read back and passed in constructor order,
        // so the rebuilt data differs only in the slot that takes the new access token.
        val existing = repository.getDirectPaymentData()!!
        val existingChannelId = existing.channelId
        val credentialToken = existing.customerPaymentCredentialToken
        val firstName = existing.firstName
        val lastName = existing.lastName
        val email = existing.email
        val phoneNumber = existing.phoneNumberWithDialCode
        val cardNumber = existing.formCardNumber
        val expiryMonth = existing.formExpiryMonth
        val expiryYear = existing.formExpiryYear
        val formPhone = existing.formPhoneNumberWithDialCode
        val formEmail = existing.formEmail
        val formCvv = existing.formCvv
        val formToken = existing.formTokenNumber
        val setAsPreferred = existing.setAsPreferred
        val shouldSaveCredential = existing.shouldSaveCredential
        val pagaV1AuthorizationUrl = existing.pagaV1AuthorizationUrl
        val payWithDiscountPoints = existing.payWithDiscountPoints
        val formAccountNumber = existing.formAccountNumber
        val formIdNumber = existing.formIdNumber
        val updated = DirectPaymentData(
            existingChannelId,
            credentialToken,
            firstName,
            lastName,
            email,
            phoneNumber,
            cardNumber,
            expiryMonth,
            expiryYear,
            formPhone,
            formEmail,
            formCvv,
            formToken,
            setAsPreferred,
            shouldSaveCredential,
            pagaV1AuthorizationUrl,
            checked,
            payWithDiscountPoints,
            formAccountNumber,
            formIdNumber,
        )

        // runBlocking holds this coroutine's thread until the cache write finishes, so the loading
        // event below is sent only after the new token is stored.
        runBlocking { repository.directPaymentDataCache.setCachedValue(updated) }

        viewModel.sendViewEvent(DirectPaymentLoadingAction.INSTANCE)
    }
}
