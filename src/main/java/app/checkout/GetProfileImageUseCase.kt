/*
 * Looks up a profile image's URL through the image URL repository.
 */
package app.checkout

import app.model.ImageBucket
import app.model.ImageSpec
import app.payments.ConfigRepository
import app.repository.ImageUrlRepository

/** The URL of a profile image stored under [imageId]. */
class GetProfileImageUseCase(private val imageRepository: ConfigRepository) {
    /**
     * The config repository must be an ImageUrlRepository, or this cast throws.
     */
    suspend operator fun invoke(imageId: String, imageSpec: ImageSpec, imageBucket: ImageBucket): String =
        (imageRepository as ImageUrlRepository).getImageUrl(imageId, imageSpec, imageBucket)

    /**
     * Gives the same result as invoke, taking the same arguments in the same order.
     */
    suspend fun convert(location: String, spec: ImageSpec, bucket: ImageBucket): String = invoke(location, spec, bucket)
}
