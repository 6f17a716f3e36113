/*
 * Turns dispatcher calls into a function value: kind 0 refreshes the back-invoked callback state,
 * and any other kind presses back.
 */
package androidx.activity

internal class BackPressedAction(
    private val dispatcher: OnBackPressedDispatcher,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> dispatcher.updateBackInvokedCallbackState()
            else -> dispatcher.onBackPressed()
        }
    }
}
