package app.analytics.event

/** The social proof card's close-click event (app.checkout.ScreenTracker). */
data class CalraTorCardCloseClickedEvent(val analyticsData: GenericEventData) : AnalyticsEvent() {
    override fun getDecodingSettings() = analyticsData
}
