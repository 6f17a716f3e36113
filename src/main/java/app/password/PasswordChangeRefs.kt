/*
 * Forwards a value to PasswordViewModel by kind. Kind 0 casts it to Credentials for
 * saveCredentialsLogicDone, and any other kind casts it to String for oldPasswordChangeRequested.
 */
package app.password

import app.model.Credentials

internal class PasswordChangeRefs(
    private val viewModel: PasswordViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val input = value as Credentials
                viewModel.saveCredentialsLogicDone(input)
            }
            else -> {
                val input = value as String
                viewModel.oldPasswordChangeRequested(input)
            }
        }
    }
}
