// kotlinx.coroutines keeps SafeCollector and ScopeCoroutine internal; the else branch reads them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import okhttp3.Request.Builder as RequestBuilder

// The splash screen as SplashContentLambda kind 0 draws it with the caller's composer.
private val splashContent: @Composable (SplashViewModel) -> Unit = { SplashContent(it) }

/**
 * Behaviour is chosen by caseIndex, and capturedValue is cast to whatever that case needs; index 1
 * and any unlisted index fall into the else branch.
 */
class SplashContentLambda(
    private val capturedValue: Any,
    private val caseIndex: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(obj: Any?, i2: Any?): Any? {
        when (this.caseIndex) {
            // Splash screen content
            0 -> {
                val m = obj as Composer
                // Compose skip test: when the changed flags masked with 11 equal 2 and the
                // composer is skipping, the content is not redrawn and skipToGroupEnd closes the
                // group.
                if (((i2 as Number).toInt() and 11) == 2) {
                    if (m.skipping) {
                        m.skipToGroupEnd()
                        return Unit
                    }
                }
                val u = this.capturedValue as SplashViewModel
                // A composable lambda is a ComposableLambda; a cast to a function type would check
                // its arity and fail.
                (splashContent as ComposableLambda).invoke(u, m, 0)
                return Unit
            }
            // Copies every header except Content-Length
            2 -> {
                val s = obj as String
                val value = i2 as String
                // The name test is case-sensitive, so only the exact spelling Content-Length is
                // dropped.
                if (s != "Content-Length") {
                    (this.capturedValue as RequestBuilder).addHeader(s, value)
                }
                return Unit
            }
            // Appends every listed value under the header name.
            3 -> {
                val s = obj as String
                val pair = i2 as List<String>
                (this.capturedValue as HttpRequestBuilder).headers.appendAll(s, pair)
                return Unit
            }
            // Checks that an emission comes from the collecting coroutine
            else -> {
                val i6 = (obj as Number).toInt()
                val j = i2 as CoroutineContext.Element
                val key = j.key
                val j1 = (this.capturedValue as SafeCollector<*>).collectContext[key]
                // Fold step over the emitting context: i6 counts matches so far, and a non-Job
                // element must be the same instance in the collector's context, so 2 becomes 3 on
                // a match and Int.MIN_VALUE otherwise.
                if (key !== Job) {
                    return if (j === j1) (i6 + 1) else Int.MIN_VALUE
                }
                val u1 = j1 as Job?
                var c2: Job? = j as Job
                // Climbs from the emitting Job through ScopeCoroutine parents, stopping at the
                // collector's Job or at the first Job that is not a ScopeCoroutine, so scoped
                // child coroutines count as the collector's own.
                while (true) {
                    if (c2 == null) {
                        c2 = null
                        break
                    }
                    if (c2 === u1 || c2 !is ScopeCoroutine<*>) {
                        break
                    }
                    c2 = c2.parent
                }
                if (c2 === u1) {
                    // With no Job in the collector's context, a chain ending in null passes but
                    // adds nothing to the count.
                    return if (u1 != null) (i6 + 1) else i6
                }
                throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $c2, expected child of $u1.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString())
            }
        }
    }
}
