/*
 * Handles a value from dialog content: case 0 treats it as a selected item, and other cases treat
 * it as a menu event that closes the sheet only on CloseMenuItem.
 */
package app.dialog

import app.checkout7.SelectedMenuItem

class DialogDismissLambda(
    val dialog: DialogContentHost,
    val switchId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (switchId) {
            0 -> {
                val item = value as SelectedMenuItem
                // Dismissal comes before the callback.
                dialog.dismissAllowingStateLoss()
                dialog.resultCallback.invoke(item)
            }
            else -> {
                val event = value as MenuEvent
                if (event is CloseMenuItem) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
