/*
 * Reports a search bar click. Mode 0 also sends an event on the view model's keyboardSearchEvents
 * channel and reports voice input, while every other mode only reports keyboard input.
 */
package app.search2

import app.checkout.SearchInputType
import wj.EventBus.sendEvent

internal class SearchClickListener(
    val viewModel: SearchViewModel,
    val mode: Int,
) : () -> Unit {

    override fun invoke() = dispatchSearchClick()

    // Mode 0 handles the voice search button, any other mode handles the search text field
    fun dispatchSearchClick() {
        if (mode == 0) {
            sendEvent(viewModel.keyboardSearchEvents)
            viewModel.sendSearchBarClickEventUseCase(
                viewModel.screenName,
                SearchInputType.Voice,
            )
        } else {
            viewModel.sendSearchBarClickEventUseCase(
                viewModel.screenName,
                SearchInputType.Keyboard,
            )
        }
    }
}
