/*
 * Loads the profile, fills the three text fields and a placeholder image state from it, then
 * starts two progress jobs, one for the image and one for the countries. LoadProfileCoroutine runs
 * this as a suspend function of a scope.
 */
package profile.edit

import app.payment4.launchWithProgress
import app.ui.input.TextFieldState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ProfileViewModel.loadProfile() {
    profileImage = getProfileUseCase()
    // Throws if the use case returned no profile.
    val profile = profileImage!!

    firstNameValidation.value = TextFieldState.copy(firstNameValidation.value, null, false, profile.firstName.orEmpty(), 3)
    lastNameValidation.value = TextFieldState.copy(lastNameValidation.value, null, false, profile.lastName.orEmpty(), 3)
    usernameValidation.value = TextFieldState.copy(usernameValidation.value, null, false, profile.userName.orEmpty(), 3)

    // Shows the initials with no image URL until loadProfileImage fills one in.
    profileState.value = ProfileImageState(
        null,
        profile.initials(),
        false
    )

    // Image errors go to setError, while the country job sets no error handler.
    launchWithProgress(
        onError = { setError(it) },
        block = {
            loadProfileImage(profile.imageLocation)
        }
    )
    launchWithProgress(
        block = {
            fetchCountries(profile.countryCode)
        }
    )
}

/** The view model's start job (ProfileViewModel.onInitialize) that runs [loadProfile]. */
internal class LoadProfileCoroutine(private val viewModel: ProfileViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadProfile()
}
