package app.analytics3

import app.analytics.event.EventParam
import app.analytics.event.ScreenName
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the screen-shown event of [screenName] (BaseViewModel.logScreenView launches it): the
 * signed-in profile is read first, then the event goes out with the screen's parameters.
 */
internal class ShownEventContinuation(
    private val tracker: ShownEventTracker,
    private val screenName: ScreenName,
    private val params: Map<*, *>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = tracker.profileRepository.getProfile()
        @Suppress("UNCHECKED_CAST")
        tracker.trackShownEvent(screenName, profile, (params ?: emptyMap<EventParam, Any?>()) as Map<EventParam, Any?>)
    }
}
