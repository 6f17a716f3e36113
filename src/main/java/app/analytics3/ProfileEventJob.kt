/*
 * Sends one DEFAULT_INFO event with action SHOWN that carries the given name, phone and email
 * fields for a screen. ProfileEventJob is an extension on ProfileFormSubmitter and uses its
 * profileRepository, countryRepository and analyticsManager. It loads the profile, then the
 * selected country, and then calls track.
 */
package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.DefaultPaymentMethodShownEvent
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName

suspend fun ProfileFormSubmitter.ProfileEventJob(
    screenName: ScreenName,
    firstName: String,
    lastName: String,
    phoneNumber: String,
    phoneCountryCode: String,
    phoneDialCode: String,
    emailAddress: String,
) {

    val profile = profileRepository.getProfile()

    // Get country info from repository
    val selectedCountry = countryRepository.getSelectedCountry()
    // Missing country codes, for both the selected country and the profile, are sent as empty
    // strings.
    val selectedCountryCode = selectedCountry?.countryCode ?: ""

    // The form values go into the parameter map exactly as given, with no checking or trimming
    // here; the event is wrapped as a DefaultPaymentMethodShownEvent.
    analyticsManager.track(
        DefaultPaymentMethodShownEvent(
            GenericEventData(
                DefaultAnalyticsParams(
                    EventCategory.GENERIC,
                    EventName.DEFAULT_INFO,
                    AnalyticsAction.SHOWN,
                    screenName,
                    profile?.countryCode ?: "",
                    selectedCountryCode,
                    mapOf(
                        EventParam.FIRST_NAME to firstName,
                        EventParam.LAST_NAME to lastName,
                        EventParam.PHONE_NUMBER to phoneNumber,
                        EventParam.PHONE_NUMBER_COUNTRY_CODE to phoneCountryCode,
                        EventParam.PHONE_NUMBER_DIAL_CODE to phoneDialCode,
                        EventParam.EMAIL to emailAddress
                    )
                )
            )
        )
    )
}
