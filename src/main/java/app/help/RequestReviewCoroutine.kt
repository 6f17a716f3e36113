package app.help

import logging.ErrorLogger
import playreview.ReviewConnection
import tasks.awaitTask
import theme.HostActivity

/**
 * Requests and launches the Google Play in-app review flow; failures are logged.
 */
internal suspend fun requestReview(context: HostActivity) {
    // A failure in either step is logged and not rethrown. The caller cannot tell whether the
    // review flow appeared.
    runCatching {
        // Request review flow info
        val reviewManager = com.google.android.play.core.review.b_2(
            ReviewConnection(context.applicationContext ?: context)
        )
        val reviewInfo = reviewManager.requestReviewFlow().awaitTask()

        // Launch the review dialog
        reviewManager.launchReviewFlow(context, reviewInfo).awaitTask()
    }.onFailure { error ->
        ErrorLogger.log(error)
    }
}
