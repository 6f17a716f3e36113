/*
 * Routes a form value to the view model by kind, with any kind above 2 treated as the username; a
 * value of the wrong type fails its cast.
 */
package profile.edit

import app.model.Country2
import app.payment4.launchWithProgress

// kind: 0 = country, 1 = first name, 2 = last name, 3 = username
internal class ProfileFieldBinding(
    private val viewModel: ProfileViewModel,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val country = p0 as Country2
                // A picked country is applied inside a progress job through
                // CountrySelectionUpdater, not set directly.
                launchWithProgress(viewModel, null, null, CountrySelectionUpdater(viewModel, country, null), 0)
            }
            1 -> viewModel.nameChanged(p0 as String)
            2 -> viewModel.surnameChanged(p0 as String)
            else -> viewModel.usernameChanged(p0 as String)
        }
    }
}
