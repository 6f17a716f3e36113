package app.checkout6

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes getCurrentOrMatchingChannel after suspension with this object as its continuation.
 */
internal class SuspendContinuation2(val outer: SavedPaymentViewModel, completion: Continuation<*>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result;
        // Sets the top bit of label on each resume and keeps the other bits.
        this.label = label or 0x80000000.toInt();
        return outer.getCurrentOrMatchingChannel(null, this)
    }
}
