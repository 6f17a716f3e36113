/*
 * Invoking it returns the selected-country fetch flow from the source's profileFlowHolder.
 */
package app.cdp4

class SelectedCountryFetchLambda(private val source: SelectedCountryFetchSource) {
    suspend operator fun invoke() = source.profileFlowHolder.getSelectedCountryFetchFlow()
}
