package app.checkout

class SessionRefreshContinuation(
    private val appInitializer: AppInitializer
) {

    /**
     * Only initializes the inbox manager; nothing else is refreshed here.
     */
    suspend fun refresh() {
        appInitializer.cleverTapAppInboxManager.initialize()
    }
}
