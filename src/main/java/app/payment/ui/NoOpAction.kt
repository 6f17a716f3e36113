/*
 * A shared no-argument action that does nothing, reached through instance.
 */
package app.payment.ui

class NoOpAction : Function0<Unit> {
    override fun invoke() {}
    companion object {
        val instance = NoOpAction()
    }
}
