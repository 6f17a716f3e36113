/*
 * Routes values from a suspend callback to a target object according to an integer kind. Kinds
 * listed in the first branch of invoke treat the argument as a Boolean and toggle the target's
 * progress dialog, and every other kind treats it as a Throwable and reports it. The target's type
 * is known only through casts, so a wrong pairing of target, kind and argument throws
 * ClassCastException.
 */
package app.checkout2

import app.ui.state.BaseViewModel
import app.webview.errors.WebErrorHandler

class ErrorAwareAction(
    private val target: Any,
    private val kind: Int,
) : suspend (Any) -> Unit {
    // Each kind forwards either a progress visibility flag or an error to its target.
    override suspend fun invoke(arg: Any) {
        // Example: kind 4 with true shows the progress dialog, while kind 9 with an exception goes
        // to reportError.
        when (kind) {
            0, 2, 4, 7, 11, 13, 15, 18, 20, 23, 24, 26, 28 -> setLoading(arg as Boolean)
            else -> reportError(arg as Throwable)
        }
    }

    /**
     * Only kinds 9 and 10 cast the target to WebErrorHandler; all others, unknown kinds included,
     * cast it to BaseViewModel and show an error dialog.
     */
    suspend fun reportError(throwable: Throwable) {
        when (kind) {
            1 -> (target as BaseViewModel).showErrorDialog(throwable)
            3 -> (target as BaseViewModel).showErrorDialog(throwable)
            5 -> (target as BaseViewModel).showErrorDialog(throwable)
            6 -> (target as BaseViewModel).showErrorDialog(throwable)
            8 -> (target as BaseViewModel).showErrorDialog(throwable)
            9 -> (target as WebErrorHandler).handleError(throwable)
            10 -> (target as WebErrorHandler).handleError(throwable)
            12 -> (target as BaseViewModel).showErrorDialog(throwable)
            14 -> (target as BaseViewModel).showErrorDialog(throwable)
            16 -> (target as BaseViewModel).showErrorDialog(throwable)
            17 -> (target as BaseViewModel).showErrorDialog(throwable)
            19 -> (target as BaseViewModel).showErrorDialog(throwable)
            21 -> (target as BaseViewModel).showErrorDialog(throwable)
            22 -> (target as BaseViewModel).showErrorDialog(throwable)
            25 -> (target as BaseViewModel).showErrorDialog(throwable)
            27 -> (target as BaseViewModel).showErrorDialog(throwable)
            else -> (target as BaseViewModel).showErrorDialog(throwable)
        }
    }

    /**
     * Every branch makes the same call, so any kind that reaches here needs a BaseViewModel
     * target; kind 28 takes the else branch.
     */
    fun setLoading(active: Boolean) {
        when (kind) {
            0 -> (target as BaseViewModel).setProgressDialogVisibility(active)
            2 -> (target as BaseViewModel).setProgressDialogVisibility(active)
            4 -> (target as BaseViewModel).setProgressDialogVisibility(active)
            7 -> (target as BaseViewModel).setProgressDialogVisibility(active)
            11 -> (target as BaseViewModel).setProgressDialogVisibility(active)
            13 -> (target as BaseViewModel).setProgressDialogVisibility(active)
            15 -> (target as BaseViewModel).setProgressDialogVisibility(active)
            18 -> (target as BaseViewModel).setProgressDialogVisibility(active)
            20 -> (target as BaseViewModel).setProgressDialogVisibility(active)
            23 -> (target as BaseViewModel).setProgressDialogVisibility(active)
            24 -> (target as BaseViewModel).setProgressDialogVisibility(active)
            26 -> (target as BaseViewModel).setProgressDialogVisibility(active)
            else -> (target as BaseViewModel).setProgressDialogVisibility(active)
        }
    }
}
