/*
 * Builds the same Base64-encoded JSON image URL as ProductImageUrlBuilder, but asks for a resized
 * image: the ImageSpec width and height are multiplied by the current density scale read from the
 * repository. As there, the Json instance comes from Koin's global context, which must be started
 * first.
 */
package app.repository

import android.util.Base64
import app.model.ImageBucket
import app.model.ImageSpec
import checkout.ui.CheckoutUi
import kotlinx.serialization.json.Json

internal class ScaledImageUrlBuilder(
    private val repository: ImageUrlRepository,
    private val imageBucket: ImageBucket,
    private val imageKey: String,
    private val imageSpec: ImageSpec
) {
    operator fun invoke(): String {
        val bucket = when (imageBucket) {
            ImageBucket.PRODUCTS -> "images-seltavan-products"
            ImageBucket.ACCOUNTS -> "images-seltavan-accounts"
        }
        // The scale is read each time invoke runs, so a 100 by 50 spec at scale 2 requests 200 by
        // 100.
        val densityScale = repository.densityScale.flow.value
        val imageRequest = ImageRequest(
            bucket = bucket,
            key = imageKey,
            imageResize = ImageResize(
                ImageDimensions(
                    width = imageSpec.width * densityScale,
                    height = imageSpec.height * densityScale
                )
            )
        )
        val json = org.koin.core.context.GlobalContext.get().get<Json>()
        val requestJson = json.encodeToString(ImageRequest.serializer(), imageRequest)
        val encodedRequest = Base64.encodeToString(
            requestJson.toByteArray(),
            Base64.NO_WRAP
        )
        return "https://images-cdn.example/$encodedRequest"
    }
}
