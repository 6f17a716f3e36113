/*
 * Two shared callbacks, built with kinds 0 and 1, that do nothing.
 */
package app.deleteaccount

class NoopCallback(kind: Int) : () -> Unit {
    companion object {
        val NOOP = NoopCallback(0)
        val NOOP_ALT = NoopCallback(1)
    }
    override fun invoke() {
        // Intentionally does nothing.
    }
}
