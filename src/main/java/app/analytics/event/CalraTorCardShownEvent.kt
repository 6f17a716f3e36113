package app.analytics.event

/** The social proof card's shown event (app.checkout.ScreenTrackingUseCase). */
data class CalraTorCardShownEvent(val analyticsData: GenericEventData) : AnalyticsEvent() {
    override fun getDecodingSettings() = analyticsData
}
