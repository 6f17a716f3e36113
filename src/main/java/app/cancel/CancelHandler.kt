package app.cancel

import kotlinx.coroutines.Job as MessageBase

/**
 * Cancels the given [MessageBase] when invoked; the cause passed in is ignored and may be `null`.
 */
internal class CancelHandler(private val job: MessageBase, private val mode: Int) : (Throwable?) -> Unit {
    /**
     * The cause and mode are ignored, and every call cancels job, including repeated calls.
     */
    override fun invoke(p1: Throwable?) {
        job.cancel()
    }
}
