/*
 * Runs three follow-up steps in a fixed order after a profile update: refresh notifications, send
 * the profile to the chat manager, then reset the one-tap prompt.
 */
package app.profile2

import app.model.Profile
import app.payments.NotificationsRepository
import app.repository.OneTapPromptTracker
import app.calrator.gate.FreshChatManager
import timber.log.Timber

class ProfileUpdateUseCase(
    private val notificationsRepository: NotificationsRepository,
    private val freshChatManager: FreshChatManager,
    private val homeScreenOneTapPromptRepository: OneTapPromptTracker,
) {

    suspend fun updateProfile(profile: Profile) {
        runCatching {
            // Each step has its own runCatching, so a failure is only logged at debug level and
            // the later steps still run.
            runCatching { notificationsRepository.refreshNotifications() }
                .onFailure { Timber.d(it) }

            runCatching { freshChatManager.updateUser(profile) }
                .onFailure { Timber.d(it) }

            runCatching { homeScreenOneTapPromptRepository.resetPrompt() }
                .onFailure { Timber.d(it) }
        }.onFailure { Timber.d(it) }
    }

}
