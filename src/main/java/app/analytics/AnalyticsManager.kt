package app.analytics

import app.analytics.event.AnalyticsEvent
import app.model.SingularCredentials

/**
 * Sends analytics events to every tracker (implemented by [AnalyticsTracker]). Callers spell the
 * send as trackEvent, track or logEvent.
 */
interface AnalyticsManager {
    fun trackEvent(event: AnalyticsEvent)

    fun track(event: AnalyticsEvent) = trackEvent(event)

    fun logEvent(event: AnalyticsEvent) = trackEvent(event)

    /** Starts the analytics SDKs. */
    fun initialize()

    /** Starts the attribution session with the fetched credentials. */
    fun initSession(credentials: SingularCredentials)

    /** Stores the CleverTap id as an analytics user property. */
    suspend fun syncClevertapId()

    /** Records whether the app is shown in the dark theme. */
    fun setDarkTheme(isDarkTheme: Boolean)
}
