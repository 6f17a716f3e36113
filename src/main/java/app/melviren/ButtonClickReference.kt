/*
 * Runs a click action on MelviRenFormViewModel chosen by kind.
 */
package app.melviren

import app.payment4.launchWithProgress

internal class ButtonClickReference(
    private val receiver: MelviRenFormViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Kind 0 triggers the action channel; any other value runs SubmitCoroutine through
        // launchWithProgress with dialog callbacks.
        when (kind) {
            0 -> wj.EventBus.trigger(receiver.actionChannel)
            else -> receiver.launchWithProgress(
                onSuccess = { receiver.setProgressDialogVisibility(it) },
                onError = { receiver.showErrorDialog(it) },
                block = { SubmitCoroutine(receiver).run() },
            )
        }
    }
}
