/*
 * Wraps the package-selection view model's close and next button handling as a bound no-argument
 * function, choosing the path by selector.
 */
package app.packageselection

import kotlin.jvm.internal.FunctionReferenceImpl

class ButtonActionFunction(viewModel: PackageSelectionViewModel, private val selector: Int) :
    FunctionReferenceImpl(
        0,
        viewModel,
        PackageSelectionViewModel::class.java,
        if (selector != 1) "closeButtonClicked" else "nextButtonClicked",
        if (selector != 1) "closeButtonClicked()V" else "nextButtonClicked()V",
        0
    ),
    Function0<Any?> {

    private fun onButtonClick() {
        // Only 0 sends the close action; any other selector takes the next path.
        when (selector) {
            0 -> (receiver as PackageSelectionViewModel).sendViewEvent(CloseAction.INSTANCE)
            else -> {
                val viewModel = receiver as PackageSelectionViewModel
                // This needs a subscription selected first through the item list updater; when
                // none is selected, the !! throws a NullPointerException.
                val selected = viewModel.selectedSubscription!!
                viewModel.sendViewEvent(SubscriptionSelected(selected))
            }
        }
    }

    override fun invoke() = onButtonClick()
}
