/*
 * Turns a completed sign-in into a login analytics event. trackLogIn maps the auth type to both a
 * category and an event name, then wraps the default parameters together with the profile details.
 * It sends the result through the analytics manager.
 */
package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.LoginEvent
import app.analytics.event.LoginRegisterRegularEventData
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.AuthType
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import app.analytics.AnalyticsManager

class LogInTracker(
    val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository,
) {

    suspend fun trackLogIn(screenName: ScreenName, profile: Profile?, authType: AuthType) {
        val selectedCountryCode = countryRepository.getSelectedCountry()?.countryCode
        // All social providers share one category, while email/password gets its own. This `when`
        // is exhaustive with no else, so a new AuthType fails to compile until it is mapped here
        // and below.
        val category = when (authType) {
            AuthType.Facebook,
            AuthType.Google,
            AuthType.Apple -> EventCategory.SOCIALS

            AuthType.EmailPassword -> EventCategory.EMAIL
        }

        // For example, AuthType.Google gives category SOCIALS and event LOG_IN_GOOGLE, and
        // EmailPassword gives EMAIL and LOG_IN_EMAIL.
        val eventName = when (authType) {
            AuthType.Google -> EventName.LOG_IN_GOOGLE
            AuthType.Apple -> EventName.LOG_IN_APPLE
            AuthType.Facebook -> EventName.LOG_IN_FACEBOOK
            AuthType.EmailPassword -> EventName.LOG_IN_EMAIL
        }

        val params = DefaultAnalyticsParams(
            category,
            eventName,
            AnalyticsAction.CLICK,
            screenName,
            profile?.countryCode,
            selectedCountryCode
        )

        // These profile fields are added on top of the default parameters. With a null profile, id
        // and email are empty strings, names and phone are null, and the email counts as
        // unverified.
        val newParams = LoginRegisterRegularEventData(
            params,
            profile?.firstName,
            profile?.lastName,
            profile?.id.orEmpty(),
            profile?.email.orEmpty(),
            profile?.phone,
            profile?.isEmailVerified ?: false
        )

        analyticsManager.track(LoginEvent(newParams))
    }
}
