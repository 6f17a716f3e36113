/*
 * When invoked, wraps changePassword for the held view model in a suspend block and hands it to
 * launchWithProgress, together with two ErrorPresenterRef callbacks of kinds 28 and 29.
 */
package app.password

import app.payment4.launchWithProgress
import app.verification2.ErrorPresenterRef
import kotlinx.coroutines.CoroutineScope

internal class ViewModelActionRef(private val viewModel: PasswordViewModel) : () -> Unit {
    override fun invoke() {
        val block: suspend CoroutineScope.() -> Unit = { changePassword(viewModel) }
        launchWithProgress(
            viewModel,
            ErrorPresenterRef(viewModel, 28),
            ErrorPresenterRef(viewModel, 29),
            block, 0,
        )
    }
}
