/*
 * Fetches a profile image URL and writes a new PersonalInformationState that differs from the
 * current one only in its first field.
 */
package account

import app.model.ImageBucket
import app.model.ImageSpec
import kotlinx.coroutines.CoroutineScope

/** Loads the profile image URL for [accountId] and stores it in the state. */
class LoadProfileImageJob(
    private val accountId: String?,
    private val viewModel: PersonalInformationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null accountId skips the fetch and leaves the state unchanged.
        accountId ?: return

        val imageUrl = viewModel.getProfileImageUseCase(accountId, ImageSpec.PROFILE_IMAGE, ImageBucket.ACCOUNTS)
        // State is read only after the fetch returns, so changes made meanwhile are kept. The cast
        // throws if the value is of another type.
        val prev = viewModel.state.value as PersonalInformationState
        viewModel.state.value = PersonalInformationState(
            imageUrl, prev.imagePlaceholder, prev.name, prev.userName,
            prev.countryCode, prev.email, prev.phone,
            prev.passwordVisibility, prev.linkedAccounts, prev.unlinkedAccounts,
        )
    }
}
