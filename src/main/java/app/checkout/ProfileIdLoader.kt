package app.checkout

import app.model.PaywallProfileCorpId
import app.payments.ProfileRepository
import app.repository.RemoteConfigHolder

class ProfileIdLoader(
    private val firebaseRemoteConfigRepository: RemoteConfigHolder,
    private val profileRepository: ProfileRepository,
) {
    suspend fun fetchProfileId(): PaywallProfileCorpId {
        val isEnabled = firebaseRemoteConfigRepository.getConfig().isPaywallProfileIdEnabled
        if (!isEnabled) return PaywallProfileCorpId.Disabled
        // A missing profile still yields Enabled, carrying the literal id "0" rather than
        // Disabled.
        val profileId = profileRepository.getProfile()?.id ?: "0"
        return PaywallProfileCorpId.Enabled(profileId)
    }
}
