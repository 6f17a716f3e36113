/*
 * Sends a welcome-screen navigation event by action code: 0 or 2 register, 1 or 3 log in, anything
 * else continues as guest.
 */
package app.welcome

class LoginScreenAction(
    private val viewModel: WelcomeViewModel,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0, 2 -> viewModel.eventFlow.trySend(RegisterAction.INSTANCE)
            1, 3 -> viewModel.eventFlow.trySend(LoginAction.INSTANCE)
            else -> viewModel.eventFlow.trySend(ContinueAsGuestAction.INSTANCE)
        }
    }
}
