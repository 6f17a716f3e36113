package app.payments

import app.model.ImageBucket
import app.model.ImageSpec

/** Image URLs of products and accounts, sized by ImageSpec (implemented by app.repository.ImageUrlRepository). */
interface ConfigRepository {
    suspend fun getImageUrl(id: String, imageSpec: ImageSpec, imageBucket: ImageBucket): String
}
