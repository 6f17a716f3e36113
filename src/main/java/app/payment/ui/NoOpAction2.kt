/*
 * A shared action, reached through instance, whose invoke has no effect.
 */
package app.payment.ui

class NoOpAction2 : Function0<Unit> {
    override fun invoke() {}
    companion object {
        val instance = NoOpAction2()
    }
}
