/*
 * Looks up the image URL of a cart line's bundle through the image URL repository.
 */
package app.checkout

import app.model.ImageBucket
import app.model.ImageSpec
import app.payments.ConfigRepository
import app.repository.ImageUrlRepository

/** The image URL of a cart line's bundle. */
class GetCartBundleImageUseCase(private val imageRepository: ConfigRepository) {
    /**
     * The config repository must be an ImageUrlRepository, or this cast throws.
     */
    suspend operator fun invoke(productBundleId: String, imageSpec: ImageSpec, imageBucket: ImageBucket): String =
        (imageRepository as ImageUrlRepository).getImageUrl(productBundleId, imageSpec, imageBucket)
}
