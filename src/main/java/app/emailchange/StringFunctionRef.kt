/*
 * Adapts onEmailChanged into a plain (String) -> Unit callback that passes each string to the view
 * model unchanged.
 */
package app.emailchange

internal class StringFunctionRef(
    private val receiver: EmailChangeViewModel
) : (String) -> Unit {

    override operator fun invoke(word: String) = receiver.onEmailChanged(word)
}
