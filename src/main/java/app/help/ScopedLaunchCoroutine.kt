/*
 * A suspend function that takes Credentials and passes a SavePasswordCredential to runScoped as a
 * suspend block. That credential is built from the scope, the result callback, the credentials and
 * the activity.
 */
package app.help

import app.model.Credentials
import com.seltavan.common.runOnDispatcher as runScoped
import com.seltavan.shop.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope

class ScopedLaunchCoroutine(
    private val store: CoroutineScope,
    private val onResult: (Any?) -> Unit,
    private val host: MainActivity
) : suspend (Credentials) -> Unit {
    /**
     * SavePasswordCredential must also be a suspend () -> Unit, or the cast throws.
     */
    override suspend operator fun invoke(credentials: Credentials) {
        // Every call builds a fresh SavePasswordCredential around the given credentials.
        runScoped(SavePasswordCredential(store, onResult, credentials, host, null) as suspend () -> Unit)
    }
}
