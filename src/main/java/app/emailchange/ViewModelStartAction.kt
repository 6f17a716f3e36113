/*
 * A no-argument action that hands the view model, two ErrorPresenterRef instances built with 22
 * and 23, and a LoadPageCoroutine to launchWithProgress.
 */
package app.emailchange

import app.payment4.launchWithProgress
import app.verification2.ErrorPresenterRef

internal class ViewModelStartAction(
    private val viewModel: EmailChangeViewModel
) : () -> Unit {

    override operator fun invoke() {

        launchWithProgress(
            viewModel,
            ErrorPresenterRef(viewModel, 22),
            ErrorPresenterRef(viewModel, 23),
            LoadPageCoroutine(
                viewModel
            ),
            0,
        )
    }
}
