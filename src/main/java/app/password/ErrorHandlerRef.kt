/*
 * Adapts a BaseViewModel to a suspending one-argument callback, and an integer kind decides how
 * the incoming value is handled. invoke casts the value and routes it on. For the listed kinds it
 * is a Boolean that goes to dispatchBoolean, which sets the progress dialog's visibility. For
 * every other kind it is a Throwable that goes to handleError, which shows an error dialog. target
 * must be a BaseViewModel, or either path fails on its cast.
 */
package app.password

import app.ui.state.BaseViewModel

internal class ErrorHandlerRef(private val target: Any, private val kind: Int) : suspend (Any?) -> Unit {
    // Kinds bound to setProgressDialogVisibility take a Boolean; all others take a Throwable.
    override suspend fun invoke(value: Any?) {
        when (kind) {
            // A value of the wrong type for the kind throws ClassCastException here, for example
            // kind 4 with an exception or kind 2 with true.
            1, 4, 5, 9, 12, 15, 17, 20, 21, 27, 28 -> dispatchBoolean(value as Boolean)
            else -> handleError(value as Throwable)
        }
    }

    /**
     * Every branch, else included, makes the same call, so the outcome does not depend on kind.
     */
    suspend fun handleError(e: Throwable) = when (kind) {
        16 -> (target as BaseViewModel).showErrorDialog(e)
        2 -> (target as BaseViewModel).showErrorDialog(e)
        8 -> (target as BaseViewModel).showErrorDialog(e)
        14 -> (target as BaseViewModel).showErrorDialog(e)
        3 -> (target as BaseViewModel).showErrorDialog(e)
        11 -> (target as BaseViewModel).showErrorDialog(e)
        18 -> (target as BaseViewModel).showErrorDialog(e)
        7 -> (target as BaseViewModel).showErrorDialog(e)
        6 -> (target as BaseViewModel).showErrorDialog(e)
        10 -> (target as BaseViewModel).showErrorDialog(e)
        13 -> (target as BaseViewModel).showErrorDialog(e)
        0 -> (target as BaseViewModel).showErrorDialog(e)
        else -> (target as BaseViewModel).showErrorDialog(e)
    }

    /**
     * As in handleError, all branches set the visibility from loading alone.
     */
    fun dispatchBoolean(loading: Boolean) = when (kind) {
        5 -> (target as BaseViewModel).setProgressDialogVisibility(loading)
        1 -> (target as BaseViewModel).setProgressDialogVisibility(loading)
        15 -> (target as BaseViewModel).setProgressDialogVisibility(loading)
        9 -> (target as BaseViewModel).setProgressDialogVisibility(loading)
        12 -> (target as BaseViewModel).setProgressDialogVisibility(loading)
        17 -> (target as BaseViewModel).setProgressDialogVisibility(loading)
        4 -> (target as BaseViewModel).setProgressDialogVisibility(loading)
        else -> (target as BaseViewModel).setProgressDialogVisibility(loading)
    }
}
