package app.checkout

import app.model.CyvoZaUserData
import app.payments.PaymentRepository

/**
 * GetCyvoZaUserDataUseCase: trades the wallet's authorization [token] for an access token, then
 * reads the wallet user's details with that access token.
 */
class PaymentRequestUseCase(private val paymentRepository: PaymentRepository) {
    suspend fun submitPayment(channelId: String, webViewUrl: String, token: String): CyvoZaUserData {
        val accessToken = paymentRepository.getAccessToken(channelId, token, webViewUrl)
        return CyvoZaUserData(accessToken, paymentRepository.validateAccessToken(channelId, accessToken))
    }

    suspend operator fun invoke(channelId: String, webViewUrl: String, token: String): CyvoZaUserData =
        submitPayment(channelId, webViewUrl, token)
}
