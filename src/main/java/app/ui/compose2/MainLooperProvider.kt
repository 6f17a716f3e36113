/*
 * Yields LocalCacheRepository when Looper.getMainLooper() returns null, and SyncRepository
 * otherwise.
 */
package app.ui.compose2

import android.os.Looper
import kotlin.jvm.internal.Lambda

object MainLooperProvider : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (Looper.getMainLooper() == null) {
            false -> SyncRepository
            true -> LocalCacheRepository
        }
    }
}
