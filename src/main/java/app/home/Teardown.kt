package app.home

internal open class Teardown(private val owner: LocalCacheRepository) {
    suspend fun run() {
        // The manager is reset first, then loadingState is cleared. After that promptJob is
        // cancelled, or skipped when null, and dismissJob is launched.
        owner.calraTorManager.reset()
        owner.loadingState.value = null
        owner.promptJob?.cancel()
        owner.dismissJob.launch(owner.shopSection)
    }
}
