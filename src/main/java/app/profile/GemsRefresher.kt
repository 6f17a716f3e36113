/*
 * A suspending wrapper that triggers the view model's gems balance sync.
 */
package app.profile

class GemsRefresher(private val viewModel: ProfileViewModel) {
    suspend fun refresh() {
        viewModel.refreshGemsBalance()
    }
}
