/*
 * A callback that only casts its argument and drops it: Redirection for kind 0, String otherwise;
 * a wrong type throws ClassCastException.
 */
package checkout3

import app.help.Redirection

internal class NoOpHandler(private val kind: Int) : (Any) -> Unit {
    override fun invoke(redirection: Any) {
        when (kind) {
            0 -> redirection as Redirection
            else -> redirection as String
        }
    }

    companion object {
        val sheetResultHandler: NoOpHandler = NoOpHandler(0)

        val textHandler: NoOpHandler = NoOpHandler(1)
    }
}
