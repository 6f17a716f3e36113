/*
 * Turns a fixed string into compressed bytes within the caller's coroutine context.
 */
package app.search4

import io.ktor.util.deflated
import io.ktor.util.toByteArray
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CoroutineScope

class TextToBytesSuspend(private val text: String) {
    // Returns the gzip-compressed UTF-8 bytes of the text
    suspend operator fun invoke(scope: CoroutineScope): ByteArray {
        val bytes = text.toByteArray(Charsets.UTF_8)
        // The deflating work uses the scope's context, and toByteArray reads the resulting channel
        // to its end.
        return ByteReadChannel(bytes)
            .deflated(gzip = true, coroutineContext = scope.coroutineContext)
            .toByteArray()
    }
}
