/*
 * Acts as a two-argument callback whose second argument is never read. The index fixed at
 * construction decides how the first argument is treated: as a Boolean progress flag or as a
 * Throwable. On each call the target is cast to BaseViewModel.
 */
package app.bundle

import app.ui.state.BaseViewModel

// Routes a collected value to the bound view model: progress flags for some indices, errors for the rest.
internal class DialogCallbackAdapter(
    private val target: Any,
    private val index: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(value: Any?, continuation: Any?): Any {
        // Indices 0, 4, 6, 8, 12, 13, 15, 17, 21 and 25 take the flag path, and any other index
        // takes the error path. A value of the wrong type fails its cast with ClassCastException,
        // for example a Boolean arriving under index 1.
        when (index) {
            0, 4, 6,
            8, 12, 13,
            15, 17, 21,
            25,
            -> dispatchFlag(value as Boolean)

            else -> dispatchError(value as Throwable)
        }
        return Unit
    }

    private fun dispatchFlag(flag: Boolean) {
        when (index) {
            // Every branch makes the same call, so only the choice made in invoke matters.
            0, 4, 6 -> (target as BaseViewModel).setProgressDialogVisibility(flag)
            8 -> (target as BaseViewModel).setProgressDialogVisibility(flag)
            12, 13, 15, 17 -> (target as BaseViewModel).setProgressDialogVisibility(flag)
            21 -> (target as BaseViewModel).setProgressDialogVisibility(flag)
            else -> (target as BaseViewModel).setProgressDialogVisibility(flag)
        }
    }

    private fun dispatchError(th: Throwable) {
        when (index) {
            // Every branch here, else included, shows the same error dialog.
            1, 2, 3, 5, 7 -> (target as BaseViewModel).showErrorDialog(th)
            9, 10 -> (target as BaseViewModel).showErrorDialog(th)
            11, 14, 16, 18, 19 -> (target as BaseViewModel).showErrorDialog(th)
            20 -> (target as BaseViewModel).showErrorDialog(th)
            22, 23, 24 -> (target as BaseViewModel).showErrorDialog(th)
            26, 27, 28 -> (target as BaseViewModel).showErrorDialog(th)
            else -> (target as BaseViewModel).showErrorDialog(th)
        }
    }
}
