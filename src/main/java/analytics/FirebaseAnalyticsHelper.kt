package analytics

import android.os.Bundle
import kotlinx.coroutines.tasks.await as awaitTask
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import com.google.firebase.analytics.ParametersBuilder as BundleBuilder
import logging.CrashLogger

/**
 * Helper class for Firebase Analytics operations
 */
class FirebaseAnalyticsHelper(
    val firebaseAnalytics: FirebaseAnalytics
) {
    /**
     * Get the Firebase App Instance ID
     */
    suspend fun getAppInstanceId(): String? {
        // Any failure is logged and becomes null, so callers cannot tell a failed lookup from a
        // missing id.
        return runCatching {
            firebaseAnalytics.appInstanceId.awaitTask()
        }.onFailure { error ->
            CrashLogger.log(error)
        }.getOrNull()
    }

    /**
     * Get the Firebase Session ID
     */
    suspend fun getSessionId(): String? {
        return runCatching {
            // The session id is turned into text, and a null result stays null.
            firebaseAnalytics.sessionId.awaitTask()?.toString()
        }.onFailure { error ->
            CrashLogger.log(error)
        }.getOrNull()
    }

    fun setUserProperty(name: String, value: String?) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    companion object {
        /**
         * Adds parameters to a bundle based on the provided parameter map
         *
         * @param builder The bundle builder
         * @param params Map of parameter names to values
         */
        fun addParams(builder: BundleBuilder, params: Map<String, Any?>) {
            // Add each parameter to the bundle
            params.forEach { (key, value) ->
                when {
                    // Null values are skipped, so the key is left out of the bundle instead of
                    // being stored as null.
                    value == null -> {}
                    // Only arrays whose element type is Bundle are stored as a parcelable array.
                    // Any other array falls through to toString.
                    value is Array<*> && value.isArrayOf<Bundle>() -> {
                        @Suppress("UNCHECKED_CAST")
                        builder.bundle.putParcelableArray(key, value as Array<Bundle>)
                    }
                    // Plain notation avoids exponent form: 1E+3 becomes "1000", not "1E+3".
                    value is BigDecimal -> builder.param(key, value.toPlainString())
                    else -> builder.param(key, value.toString())
                }
            }
        }
    }
}
