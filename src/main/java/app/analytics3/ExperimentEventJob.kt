/*
 * Turns a PaymentFormType experiment flag into an experiment name and a variant label, and reports
 * them as one system experiment event. ExperimentEventJob is an extension on ProfileUpdateLauncher
 * and uses its profileRepository, countryRepository and analyticsManager. It loads the profile and
 * the selected country first, derives the name and variant from the flag's subtype, and then calls
 * track once.
 */
package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.SystemExperimentSetEvent

suspend fun ProfileUpdateLauncher.ExperimentEventJob(experimentType: PaymentFormType) {
    val profile = profileRepository.getProfile()
    val countryCode = profile?.countryCode

    // Get country info from repository
    val regionCode = countryRepository.getSelectedCountry()?.countryCode

    // Neither when expression has an else branch, so both compile only while every subtype of
    // PaymentFormType is covered; a new subtype needs a branch in each.
    val experimentName = when (experimentType) {
        is AppInboxFlag -> "202402_App_Inbox_Launch"
        is PromoCountdownFlag -> "202402_Promo_Countdown"
        is AlgoliaVoiceSearchFlag -> "202408_Algolia_Voice_Search"
        is SignUpValuePropositionFlag -> "202403_Sign-up_value_prop"
        is UpsellBundleFlags -> "202406_upsell_bundle"
        is CdpFlags -> "202408_CDP_GTM"
    }
    val experimentVariant = when (experimentType) {
        is AppInboxFlag -> if (experimentType.enabled) "variant_a" else "control"
        is PromoCountdownFlag -> if (experimentType.enabled) "variant_a" else "control"
        is AlgoliaVoiceSearchFlag -> if (experimentType.enabled) "variant_a" else "control"
        is SignUpValuePropositionFlag -> if (experimentType.enabled) "variant_a" else "control"
        is UpsellBundleFlags -> {
            val onePageCheckoutEnabled = experimentType.onePageCheckoutEnabled
            val upsellBundleEnabled = experimentType.upsellBundleEnabled
            when {
                // Example: onePageCheckoutEnabled false with upsellBundleEnabled true gives
                // variant_b, both true gives variant_a, only onePageCheckoutEnabled true gives
                // control, and both false falls through to variant_c.
                !onePageCheckoutEnabled && upsellBundleEnabled -> "variant_b"
                onePageCheckoutEnabled && upsellBundleEnabled -> "variant_a"
                onePageCheckoutEnabled && !upsellBundleEnabled -> "control"
                else -> "variant_c"
            }
        }
        is CdpFlags -> {
            val remoteConfigCdpEnabled = experimentType.remoteConfigCdpEnabled
            val backendCdpEnabled = experimentType.backendCdpEnabled
            // Only when both flags are true is variant_a reported; if either one is false the
            // variant is control.
            if (remoteConfigCdpEnabled && backendCdpEnabled) "variant_a" else "control"
        }
    }

    // Country and region codes are passed on even when null, and the screen name is always null
    // for this event.
    analyticsManager.track(
        SystemExperimentSetEvent(
            GenericEventData(
                DefaultAnalyticsParams(
                    EventCategory.SYSTEM,
                    EventName.EXPERIMENT,
                    AnalyticsAction.SET,
                    null,
                    countryCode,
                    regionCode,
                    mapOf(
                        EventParam.EXPERIMENT_NAME to experimentName,
                        EventParam.EXPERIMENT_VARIANT to experimentVariant
                    )
                )
            )
        )
    )
}
