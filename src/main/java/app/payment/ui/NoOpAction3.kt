/*
 * A single shared action that does nothing when invoked, via instance.
 */
package app.payment.ui

class NoOpAction3 : Function0<Unit> {
    override fun invoke() {}
    companion object {
        val instance = NoOpAction3()
    }
}
