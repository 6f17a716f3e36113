package app.checkout

import app.model.CyvoZaUserData
import app.payments.PaymentRepository
import app.repository.RemoteConfigHolder

/**
 * GetCyvoZaUserDataUseCase: trades the wallet's authorization [token] for an access token (the
 * request names its origin from remote config), then reads the wallet user's details with it.
 */
class PaymentRequestUseCase(
    private val paymentRepository: PaymentRepository,
    private val firebaseRemoteConfigRepository: RemoteConfigHolder,
) {
    suspend fun submitPayment(channelId: String, productBundleId: String?, token: String): CyvoZaUserData {
        val origin = firebaseRemoteConfigRepository.getConfig().accessTokenOrigin
        val accessToken = paymentRepository.queryPaymentStatus(channelId, productBundleId, token, origin)
        return CyvoZaUserData(accessToken, paymentRepository.fetchCardBin(channelId, accessToken))
    }

    suspend operator fun invoke(channelId: String, productBundleId: String?, token: String): CyvoZaUserData =
        submitPayment(channelId, productBundleId, token)
}
