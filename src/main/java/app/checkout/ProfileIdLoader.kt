/*
 * Returns DisabledState when the remote-config flag is off. Otherwise it returns
 * CustomerEnabledState carrying the current profile id.
 */
package app.checkout

import app.model.CustomerEnabledState
import app.model.DisabledState
import app.model.PurchaseResult
import app.payments.ProfileRepository
import app.repository.RemoteConfigHolder

class ProfileIdLoader(
    private val firebaseRemoteConfigRepository: RemoteConfigHolder,
    private val profileRepository: ProfileRepository,
) {
    suspend fun fetchProfileId(): PurchaseResult {
        val isEnabled = firebaseRemoteConfigRepository.getConfig().isAppPromoSocialSharingStaticEntryPointEnabled
        if (!isEnabled) return DisabledState.INSTANCE
        // A null profile gives CustomerEnabledState("0"), because the "0" fallback is used
        // whenever the profile or its id is null.
        val profileId = profileRepository.getProfile()?.id ?: "0"
        return CustomerEnabledState(profileId)
    }
}
