/*
 * Turns a callback that takes an OtpButton into a no-argument action that passes it the stored
 * button.
 */
package app.phone

import otpmethodselection.OtpButton

class ActionWrapper(
    private val callback: (OtpButton) -> Unit,
    private val value: OtpButton,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        callback.invoke(value)
    }
}
