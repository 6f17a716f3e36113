/*
 * Turns a boolean callback into an action that always passes the inverse of enabled.
 */
package app.payment.ui

class ToggleInvoker(
    private val mode: Int,
    private val onToggle: (Boolean) -> Unit,
    private val enabled: Boolean
) : Function0<Unit> {
    override fun invoke() { onToggle(!enabled) }
}
