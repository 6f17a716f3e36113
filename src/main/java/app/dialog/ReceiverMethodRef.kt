/*
 * Calls load on the captured MenuViewModel each time it is invoked.
 */
package app.dialog

class ReceiverMethodRef(private val receiver: MenuViewModel) : () -> Unit {
    override fun invoke() {
        receiver.load()
    }
}
