package app.checkout6

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the country from the owner's repository.
 */
internal suspend fun CoroutineScope.fetchConfigContinuation(owner: SettingsViewModel) =
    owner.repository.loadCountry()
