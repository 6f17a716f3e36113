package app.checkout

import app.payments.ConfigRepository
import app.repository.ImageUrlRepository

/** Gives the promo list its image URL repository. */
class CategoryProductImageUrlUseCase(imageRepository: ConfigRepository) {
    @JvmField
    val imageUrlRepository: ImageUrlRepository = imageRepository as ImageUrlRepository
}
