/*
 * Callback that sends BackAction.INSTANCE as a view event to the view model.
 */
package app.checkout10

class PagaDismissAction(private val receiver: CyvoZaWebViewModel) : () -> Unit {
    override fun invoke() {
        receiver.sendViewEvent(BackAction.INSTANCE)
    }
}
