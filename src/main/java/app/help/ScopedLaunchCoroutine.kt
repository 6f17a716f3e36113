package app.help

import app.model.Credentials
import app.session.Store
import com.seltavan.common.runScoped

/**
 * Holds what each invocation needs so it can be passed around as one suspend callable.
 */
class ScopedLaunchCoroutine(
    private val store: Store,
    private val onResult: (Any?) -> Unit,
    private val host: androidx.appcompat.app.AppCompatActivity
) {
    suspend operator fun invoke(credentials: Credentials) {
        // Every call builds a fresh ScopedLaunchBlock around the given credentials.
        runScoped(ScopedLaunchBlock(store, onResult, credentials, host))
    }
}
