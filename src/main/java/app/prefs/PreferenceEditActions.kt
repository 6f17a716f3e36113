/*
 * Groups named editor actions that each reset one preference key. Callers pass them to an editing
 * helper, as PaymentSummaryStorage does with paymentSummary in clearStorage. Because the interface
 * extends the function type, each action fits wherever an editor lambda is expected. Of the thirty
 * actions, twenty-one remove their key, seven put a null string and two write false.
 */
package app.prefs

import android.content.SharedPreferences

// Shared editor actions that reset single preference entries.
internal fun interface PreferenceEditActions : (SharedPreferences.Editor) -> Unit {
    /**
     * Redeclaring invoke makes it the single abstract method, so the SAM constructor below can
     * build each action from a lambda.
     */
    override fun invoke(editor: SharedPreferences.Editor)
    /**
     * JvmField exposes each action to Java as a static field on the companion's outer type,
     * without a getter.
     */
    companion object {
        // Writes false instead of removing the key, so the key stays present with a false value.
        @JvmField val alwaysUseCdp = PreferenceEditActions { it.putBoolean("ALWAYS_USE_CDP_KEY", false) }
        @JvmField val authHeader = PreferenceEditActions { it.remove("AUTH_HEADER_KEY") }
        // Per the SharedPreferences.Editor contract, putting a null string has the same effect as
        // removing the key.
        @JvmField val authToken = PreferenceEditActions { it.putString("AUTH_TOKEN_KEY", null) }
        @JvmField val biometricsEnabled = PreferenceEditActions { it.remove("KEY_BIOMETRICS_ENABLED") }
        @JvmField val cdpFtue = PreferenceEditActions { it.remove("cdp_ftue") }
        @JvmField val countries = PreferenceEditActions { it.remove("COUNTRIES_KEY") }
        @JvmField val credentials = PreferenceEditActions { it.putString("KEY_CREDENTIALS", null) }
        @JvmField val customerInfo = PreferenceEditActions { it.remove("CUSTOMER_INFO_KEY") }
        @JvmField val directPaymentData = PreferenceEditActions { it.remove("DIRECT_PAYMENT_DATA") }
        @JvmField val extraPaymentChannelInfo = PreferenceEditActions { it.remove("EXTRA_PAYMENT_CHANNEL_INFO") }
        @JvmField val favoriteBundles = PreferenceEditActions { it.remove("FAVORITE_BUNDLES") }
        @JvmField val favoriteProducts = PreferenceEditActions { it.remove("FAVORITE_PRODUCTS") }
        // Like alwaysUseCdp, this resets the key to false rather than deleting it.
        @JvmField val firstTimeWelcome = PreferenceEditActions {
            it.putBoolean("FIRST_TIME_WELCOME_FINISHED_KEY", false)
        }
        @JvmField val freshchatExternalId = PreferenceEditActions {
            it.remove("FRESHCHAT_ANONYMOUS_USER_EXTERNAL_ID_KEY")
        }
        @JvmField val freshchatRestoreId = PreferenceEditActions {
            it.remove("FRESHCHAT_ANONYMOUS_USER_RESTORE_ID_KEY")
        }
        @JvmField val oneTapPromptData = PreferenceEditActions { it.putString("KEY_ONE_TAP_PROMPT_DATA", null) }
        @JvmField val language = PreferenceEditActions { it.putString("LANGUAGE_KEY", null) }
        @JvmField val lastAppRatingPrompt = PreferenceEditActions { it.remove("LAST_APP_RATING_PROMPT_DISPLAYED") }
        // Clears a different key from the one that biometricsEnabled clears above.
        @JvmField val biometricsEnabledFlag = PreferenceEditActions { it.remove("KEY_LAST_BIOMETRIC_LOGIN_SUGGESTION") }
        @JvmField val lastSocialSharingPrompt = PreferenceEditActions {
            it.remove("LAST_SOCIAL_SHARING_PROMPT_DISPLAYED")
        }
        @JvmField val paymentFlowType = PreferenceEditActions { it.remove("PAYMENT_FLOW_TYPE") }
        @JvmField val paymentMethodGroup = PreferenceEditActions { it.remove("PAYMENT_METHOD_GROUP_KEY") }
        // This is the action that PaymentSummaryStorage.clearStorage applies to its stored JSON.
        @JvmField val paymentSummary = PreferenceEditActions { it.remove("PAYMENT_SUMMARY") }
        @JvmField val paymentSummaryExpanded = PreferenceEditActions { it.remove("PAYMENT_SUMMARY_EXPANDED") }
        @JvmField val profile = PreferenceEditActions { it.remove("PROFILE_KEY") }
        @JvmField val pushToken = PreferenceEditActions { it.putString("PUSH_TOKEN_KEY", null) }
        @JvmField val registrationRemindersSetup = PreferenceEditActions {
            it.remove("REGISTRATION_REMINDERS_SETUP_DONE")
        }
        @JvmField val remoteConfigCache = PreferenceEditActions { it.remove("REMOTE_CONFIG_CACHE") }
        @JvmField val selectedCountryCode = PreferenceEditActions {
            it.putString("SELECTED_COUNTRY_CODE_KEY", null)
        }
        @JvmField val selectedCurrencyCode = PreferenceEditActions {
            it.putString("SELECTED_CURRENCY_CODE_KEY", null)
        }
    }
}
