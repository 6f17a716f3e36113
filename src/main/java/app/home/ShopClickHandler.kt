/*
 * Maps each argument-free shop-screen tap to a view-model action, chosen by kind. Kinds 0 and 1
 * open search and log the input source, kind 2 emits the general bundle event, and any other kind
 * runs teardown under a progress indicator.
 */
package app.home

import app.checkout.InputSource
import app.model.LoadedBundles
import app.payment4.launchWithProgress

// Parameterless click callbacks of the shop screen, selected by kind.
class ShopClickHandler(
    private val viewModel: ShopViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() = dispatchClick()
    fun dispatchClick() {
        // The search kinds send the navigation event before the analytics event.
        when (kind) {
            0 -> {
                viewModel.sendViewEvent(Search(false))
                viewModel.sendSearchBarClickEventUseCase(viewModel.shopSection, InputSource.Keyboard)
            }
            1 -> {
                viewModel.sendViewEvent(Search(true))
                viewModel.sendSearchBarClickEventUseCase(viewModel.shopSection, InputSource.Voice)
            }
            2 -> {
                viewModel.countryEvents.trySend(LoadedBundles.General)
            }
            else -> {
                viewModel.launchWithProgress { Teardown(viewModel).run() }
            }
        }
    }
}
