package app.analytics3

import app.analytics.event.ScreenName

internal class ErrorEventCoroutine(
    private val tracker: ErrorEventReporter,
    private val screenName: ScreenName,
    private val error: Throwable
) {
    suspend operator fun invoke() {
        // The profile read finishes before the error event is sent, so sending waits on it.
        val profile = tracker.profileRepository.getProfile()
        tracker.sendErrorEvent(screenName, profile, error)
    }

}
