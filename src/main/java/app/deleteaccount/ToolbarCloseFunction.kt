/*
 * Callback that sends DeleteAccountSuccessEvent.instance to the view model; kind 0 and every other
 * kind send that same event.
 */
package app.deleteaccount

class ToolbarCloseFunction(private val receiver: DeleteAccountSuccessViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> receiver.sendViewEvent(DeleteAccountSuccessEvent.instance)
            else -> receiver.sendViewEvent(DeleteAccountSuccessEvent.instance)
        }
    }
}
