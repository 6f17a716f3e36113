package app.home

import app.checkout.RefreshSchedule
import kotlin.jvm.internal.Ref

internal open class RefreshLoop(
    private val throttled: Ref.BooleanRef,
    private val config: RefreshSchedule,
    private val owner: LocalCacheRepository,
) {
    suspend fun run() {
        while (true) {
            // When throttled is true, the first round waits firstDelaySeconds. Every round after
            // that waits repeatDelaySeconds.
            val delaySeconds = if (throttled.element) config.firstDelaySeconds else config.repeatDelaySeconds
            // Seconds are converted to milliseconds, so 30 becomes 30000.
            kotlinx.coroutines.delay(delaySeconds * 1000L)
            throttled.element = false
            val target = owner.loadingState
            val response = owner.calraTorManager.resolve()
            // A null response cancels promptJob. Any other response launches bannerJob for
            // shopSection.
            if (response == null) owner.promptJob?.cancel() else owner.bannerJob.launch(owner.shopSection)
            // The response is published in both cases, so a null clears loadingState.
            target.value = response
        }
    }
}
