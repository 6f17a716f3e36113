/*
 * Builds an image URL for one stored image with no resize requested. The bucket name picked from
 * imageBucket and the key go into an ImageRequest, which is serialized to JSON with the Json
 * instance from Koin's global context, Base64-encoded and appended to the CDN base. Koin must be
 * started before invoke runs.
 */
package app.repository

import android.util.Base64
import app.model.ImageBucket
import checkout.ui.CheckoutUi
import kotlinx.serialization.json.Json

internal class ProductImageUrlBuilder(
    private val repository: ImageUrlRepository,
    private val imageBucket: ImageBucket,
    private val imageKey: String
) {
    operator fun invoke(): String {
        val bucket = when (imageBucket) {
            ImageBucket.PRODUCTS -> "images-seltavan-products"
            ImageBucket.ACCOUNTS -> "images-seltavan-accounts"
        }
        val imageRequest = ImageRequest(bucket = bucket, key = imageKey, imageResize = null)
        val json = org.koin.core.context.GlobalContext.get().get<Json>()
        val requestJson = json.encodeToString(ImageRequest.serializer(), imageRequest)
        // Base64 without line wrapping (NO_WRAP), so no line break ends up in the URL path.
        val encodedRequest = Base64.encodeToString(
            requestJson.toByteArray(),
            Base64.NO_WRAP
        )
        return "https://images-cdn.example/$encodedRequest"
    }
}
