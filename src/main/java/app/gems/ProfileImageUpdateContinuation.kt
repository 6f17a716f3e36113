/*
 * Fetches the profile image URL and swaps it into the current transfer details.
 */
package app.gems

import app.model.ImageBucket
import app.model.ImageSpec

suspend fun GemsConfirmTransferViewModel.updateProfileImage() {
    // A null image key returns early, leaving the state unchanged.
    val imageKey = data.imageKey ?: return
    val loadedImageUrl = profileImageUrlUseCase.imageRepository.getImageUrl(
        imageKey,
        ImageSpec.GEMS_CONFIRM_TRANSFER_PROFILE_IMAGE,
        ImageBucket.ACCOUNTS
    )
    // Throws unless the current state is TransferDetails.
    val currentTransferState = transferState.value as TransferDetails
    transferState.value = TransferDetails(
        currentTransferState.finalTransferAmount,
        currentTransferState.initials,
        loadedImageUrl,
        currentTransferState.remainingBalance,
        currentTransferState.email,
    )
}
