/*
 * A no-op no-argument action, shared as one instance in the companion.
 */
package app.payment.ui

class NoOpAction4 : Function0<Unit> {
    override fun invoke() {}
    companion object {
        val instance = NoOpAction4()
    }
}
