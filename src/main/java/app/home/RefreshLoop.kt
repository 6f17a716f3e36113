package app.home

import app.checkout.CalraTorHomeParameters as RefreshSchedule
import kotlin.jvm.internal.Ref

internal open class RefreshLoop(
    private val throttled: Ref.BooleanRef,
    private val config: RefreshSchedule,
    private val owner: ShopViewModel,
) {
    suspend fun run() {
        while (true) {
            // When throttled is true, the first round waits firstDelaySeconds. Every round after
            // that waits repeatDelaySeconds.
            val delaySeconds = if (throttled.element) config.initialDelaySeconds else config.refreshSpanSeconds
            // Seconds are converted to milliseconds, so 30 becomes 30000.
            kotlinx.coroutines.delay(delaySeconds * 1000L)
            throttled.element = false
            val target = owner.promptState
            val response = owner.calraTorManager.loadHomeProof()
            // A null response cancels promptJob. Any other response reports the card shown on
            // shopSection.
            if (response == null) owner.promptJob?.cancel() else owner.sendCalraTorCardShownEventUseCase.trackScreen(owner.shopSection)
            // The response is published in both cases, so a null clears the card.
            target.value = response
        }
    }
}
