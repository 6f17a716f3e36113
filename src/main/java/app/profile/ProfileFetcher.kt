/*
 * Supplies the profile flow that the view model collects through showWithCallbacks.
 */
package app.profile

class ProfileFetcher(private val viewModel: ProfileViewModel) {
    suspend fun fetch() = viewModel.observeProfile.getProfileFlow()
}
