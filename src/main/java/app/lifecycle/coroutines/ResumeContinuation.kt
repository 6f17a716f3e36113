/*
 * Stores the outcome of a resumed suspension and then re-enters awaitStarted, so the suspended
 * call can continue from its saved label.
 */
package app.lifecycle.coroutines

import androidx.lifecycle.q_2
import app.session.AppComposablesKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.z_2

internal class ResumeContinuation(completion: Continuation<Any?>) :
    ContinuationImpl(completion) {
    var owner: q_2? = null
    var scope: z_2? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        this.label = this.label or Int.MIN_VALUE
        // It passes itself as the continuation, so the stored label and result decide where
        // awaitStarted picks up.
        return AppComposablesKt.awaitStarted(null, this)
    }
}
