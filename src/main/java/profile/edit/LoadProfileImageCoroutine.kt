/*
 * Resolves a profile image id to a URL and writes it into the current image state; a null id or a
 * null state leaves the state unchanged.
 */
package profile.edit

import app.model.ImageBucket
import app.model.ImageSpec

internal suspend fun ProfileViewModel.loadProfileImage(imageId: String?) {
    if (imageId == null) {
        return
    }
    val imageUrl = getProfileImageUseCase(
        imageId = imageId,
        imageSpec = ImageSpec.PROFILE_IMAGE,
        imageBucket = ImageBucket.ACCOUNTS
    )
    profileState.value = profileState.value?.let { ProfileImageState.copy(it, imageUrl, false, 6) }
}
