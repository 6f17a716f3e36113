/*
 * Runs a button action on the view model: kind 0 opens the country selector, and any other kind
 * saves the profile in a progress job.
 */
package profile.edit

import app.payment4.launchWithProgress

// kind: 0 = country selector, otherwise save
internal class ProfileActionBinding(
    private val viewModel: ProfileViewModel,
    val kind: Int
) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            0 -> viewModel.countrySelectorClicked()
            else -> viewModel.launchWithProgress(
                onError = {
                    viewModel.setError(it)
                },
                onSuccess = {
                    viewModel.setLoading(it)
                },
                block = {
                    viewModel.saveProfile()
                }
            )
        }
    }
}
