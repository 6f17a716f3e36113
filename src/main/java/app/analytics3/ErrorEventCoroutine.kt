/*
 * Wraps one error-event report as a suspend function of a CoroutineScope, so it can be launched
 * directly. Running it fetches the profile through the tracker, then sends the error event.
 */
package app.analytics3

import app.analytics.event.ScreenName
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ErrorEventCoroutine(
    private val tracker: ErrorEventReporter,
    private val screenName: ScreenName,
    private val error: Throwable
) : suspend (CoroutineScope) -> Unit {
    /** The form BaseViewModel.setError launches (the last argument is the unused completion). */
    constructor(tracker: ErrorEventReporter, screenName: ScreenName, error: Throwable, completion: Continuation<*>?) :
        this(tracker, screenName, error)

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val profile = tracker.profileRepository.getProfile()
        tracker.sendErrorEvent(screenName, profile, error)
    }

}
