package app.help

import com.google.android.play.core.review.ReviewManagerFactory
import com.seltavan.shop.ui.main.MainActivity as HostActivity
import kotlinx.coroutines.tasks.await as awaitTask
import logging.CrashLogger as ErrorLogger

/**
 * Requests and launches the Google Play in-app review flow; failures are logged.
 */
internal suspend fun requestReview(context: HostActivity) {
    // A failure in either step is logged and not rethrown. The caller cannot tell whether the
    // review flow appeared.
    runCatching {
        // Request review flow info
        val reviewManager = ReviewManagerFactory.create(context.applicationContext ?: context)
        val reviewInfo = reviewManager.requestReviewFlow().awaitTask()

        // Launch the review dialog
        reviewManager.launchReviewFlow(context, reviewInfo).awaitTask()
    }.onFailure { error ->
        ErrorLogger.log(error)
    }
}

/** CollectFlowJob's action: each emission of the collected flow asks for the review flow. */
internal class RequestReviewCoroutine(private val context: HostActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(signal: Any?) = requestReview(context)
}
