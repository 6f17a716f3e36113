package tracking

import app.analytics.event.ScreenName
import app.analytics3.UpdateEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reports that the splash showed the upgrade prompt ([isForceUpdate]: the forced one). It runs at
 * start-up before the token login, so no profile is known yet.
 */
class TrackUpgradePromptCoroutine(
    private val tracker: UpdateEventTracker,
    private val screenName: ScreenName?,
    private val isForceUpdate: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.trackUpdatePrompt(screenName, null, isForceUpdate)
    }
}
