/*
 * A click handler that sends CloseCountrySelection through the view model's event flow.
 */
package countryselection

internal class CloseClickAdapter(private val viewModel: CountrySelectionViewModel2) : () -> Unit {
    override operator fun invoke() {
        viewModel.eventFlow.trySend(CloseCountrySelection)
    }
}
