/*
 * Stores the time a social sharing prompt was last displayed as a long in public shared
 * preferences under LAST_SOCIAL_SHARING_PROMPT_DISPLAYED.
 */
package app.prefs

import app.core.AppDispatchers
import app.sync.PublicSharedPreferences

class SocialPromptStore(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : SocialPromptSetting(dispatcherProvider.secondary) {
    override suspend fun clearStorage() {
        publicSharedPreferences.edit(PreferenceEditActions.lastSocialSharingPrompt)
    }

    // -1L is the default when no timestamp is stored and is reported as null.
    override suspend fun loadFromStorage(): Long? =
        publicSharedPreferences.read(
            publicSharedPreferences.longSetting(
                key = "LAST_SOCIAL_SHARING_PROMPT_DISPLAYED",
                default = -1L,
            ),
        ).takeUnless { it == -1L }

    /**
     * Saving -1L cannot be told apart from an empty store, since loadFromStorage then returns
     * null.
     */
    override suspend fun saveToStorage(value: Long) {
        publicSharedPreferences.edit(PreferenceEditActions { it.putLong("LAST_SOCIAL_SHARING_PROMPT_DISPLAYED", value) })
    }
}
