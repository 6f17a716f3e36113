/*
 * Sends a registration event for a completed sign-up, choosing its category and name from the
 * authentication type and filling user fields from the profile when there is one. trackSignUp
 * reads the selected country itself, builds the default parameters, wraps them with the profile
 * data and hands the result to the analytics manager. Callers such as runSignUpContinuation load
 * the profile first.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.LoginRegisterRegularEventData
import app.analytics.event.RegisterEvent
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.AuthType
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository

class SignUpAnalyticsTracker(
    val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    val profileRepository: ProfileRepository,
) {
    suspend fun trackSignUp(
        screenName: ScreenName,
        profile: Profile?,
        signInType: AuthType,
    ) {
        val selectedCountry = countryRepository.getSelectedCountry()
        // Both when expressions have no else branch, so adding an AuthType value stops compilation
        // until it is mapped here; Facebook, Google and Apple share the SOCIALS category but keep
        // separate event names.
        val defaultParams =
            DefaultAnalyticsParams(
                when (signInType) {
                        AuthType.EmailPassword -> EventCategory.EMAIL
                        AuthType.Facebook, AuthType.Google, AuthType.Apple -> EventCategory.SOCIALS
                    },
                when (signInType) {
                        AuthType.EmailPassword -> EventName.SIGN_UP_EMAIL
                        AuthType.Facebook -> EventName.SIGN_UP_FACEBOOK
                        AuthType.Google -> EventName.SIGN_UP_GOOGLE
                        AuthType.Apple -> EventName.SIGN_UP_APPLE
                    },
                AnalyticsAction.CLICK,
                screenName,
                profile?.countryCode,
                selectedCountry?.countryCode,
            )
        // Without a profile, id and email fall back to empty strings and email verification to
        // false, while names and phone stay null; the country codes above stay null rather than
        // defaulting to "".
        val regularEventData =
            LoginRegisterRegularEventData(
                defaultParams,
                profile?.firstName,
                profile?.lastName,
                profile?.id ?: "",
                profile?.email ?: "",
                profile?.phone,
                profile?.isEmailVerified() ?: false,
            )
        analyticsManager.trackEvent(RegisterEvent(regularEventData))
    }
}
