/*
 * Turns an AppCheckTokenState into one analytics event: the enum's name becomes the VALUE
 * parameter of a SYSTEM, GENERIC event, wrapped in AppCheckMeasurementEvent and handed to the
 * AnalyticsManager.
 */
package checkout

import app.analytics.AnalyticsManager
import app.analytics.event.AppCheckMeasurementEvent
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData

/** Reports what the App Check token fetch gave before a Realtime Database read (api/FirebaseRepository.kt). */
class SendAppCheckMeasurementEventUseCase(private val analyticsManager: AnalyticsManager) {
    /**
     * Called as useCase(state). Each call sends exactly one event; for example, NULL_TOKEN is sent
     * with VALUE "NULL_TOKEN".
     */
    operator fun invoke(state: AppCheckTokenState) {
        analyticsManager.trackEvent(
            AppCheckMeasurementEvent(
                GenericEventData(
                    DefaultAnalyticsParams(
                        EventCategory.SYSTEM, EventName.GENERIC, null, null, null, null,
                        mapOf(EventParam.VALUE to state.name),
                    ),
                ),
            ),
        )
    }
}
