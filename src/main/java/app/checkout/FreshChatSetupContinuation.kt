/*
 * Syncs the chat user as anonymous, signs out, then clears stored gems, in that order.
 */
package app.checkout

class FreshChatSetupContinuation(
    private val signOutHandler: SignOutHandler
) {

    suspend fun setup() {
        signOutHandler.freshChatManager.syncAnonymousUser()

        signOutHandler.authRepository.signOut()

        signOutHandler.gemsRepository.clearStorage()
    }
}
