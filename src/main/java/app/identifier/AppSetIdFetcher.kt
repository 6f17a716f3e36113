/*
 * Reads the app set ID from Play services, logs any failure to CrashLogger and returns null
 * instead of throwing.
 */
package app.identifier

import app.logging.CrashLogger
import com.google.android.gms.appset.AppSetIdClient
import kotlinx.coroutines.tasks.await

class AppSetIdFetcher(private val client: AppSetIdClient) {
    suspend fun fetch(): String? =
        runCatching { client.appSetIdInfo.await().id }
            .onFailure { CrashLogger.d(it) }
            .getOrNull()
}
