/*
 * Routes one untyped callback value to the register view model by kind. User data goes to sign-in
 * success, a Throwable to setError, and a Boolean to the extra-action progress change.
 */
package app.register

import app.model.FirebaseAuthUserData

// Third-party sign-in callbacks; [kind] selects which one is invoked.
class ThirdPartySignInHandler(private val receiver: RegisterViewModel, private val kind: Int) : (Any?) -> Unit {
    fun onExtraActionProgressChanged(value: Boolean) = receiver.thirdPartySignInExtraActionProgressChanged(value)

    fun onSignInSucceeded(user: FirebaseAuthUserData) = receiver.thirdPartySignInSuccess(user)

    fun onSignInFailed(e: Throwable) = receiver.setError(e)

    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 1, 3 and 7 expect user data; kinds 2, 5 and 8 and unknown kinds expect a
            // Throwable; kinds 0, 4 and 6 expect a Boolean. Any other value type throws
            // ClassCastException.
            3, 7        -> onSignInSucceeded(value as FirebaseAuthUserData)
            2, 5, 8     -> onSignInFailed(value as Throwable)
            4, 6, 0     -> onExtraActionProgressChanged(value as Boolean)
            1           -> onSignInSucceeded(value as FirebaseAuthUserData)
            else        -> onSignInFailed(value as Throwable)
        }
    }
}
