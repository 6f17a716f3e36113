package app.cdp2

/** The sample cards of the one-page checkout's rewards tour (CountrySummaryProvider builds them). */
interface CountrySummarySource {
    suspend fun loadSummary(): List<Any>
}
