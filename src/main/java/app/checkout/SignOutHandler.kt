/*
 * Runs the sign-out sequence of FreshChatSetupContinuation through executeSuspending and logs any
 * failure instead of throwing. The three public repositories are what that continuation reads from
 * the handler it receives.
 */
package app.checkout

import app.logging.CrashLogger as Logger
import app.payments.AuthRepository
import app.repository.GemsRepository
import app.calrator.gate.FreshChatManager
import com.seltavan.common.executeSuspending

class SignOutHandler(
    val authRepository: AuthRepository,
    val gemsRepository: GemsRepository,
    val freshChatManager: FreshChatManager
) {
    /**
     * Callers never see an exception from this method.
     */
    suspend fun signOut() {
        // Failures are only logged
        runCatching {
            executeSuspending {
                FreshChatSetupContinuation(this@SignOutHandler).setup()
            }
        }.onFailure {
            Logger.log(it)
        }
    }
}
