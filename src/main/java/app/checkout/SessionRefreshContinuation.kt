package app.checkout

class SessionRefreshContinuation(
    private val appInitializer: AppInitializer
) {

    /**
     * Loads the start data of the Firebase database (keys, shop countries), then initializes the
     * inbox manager.
     */
    suspend fun refresh() {
        appInitializer.firebaseDatabaseRepository.loadStartData()
        appInitializer.cleverTapAppInboxManager.initialize()
    }
}
