package app.repository

import android.content.Context
import app.core.AppDispatchers
import app.model.ImageBucket
import app.model.ImageSpec
import app.payments.ConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlin.math.ceil

/** Image URLs of the image service, sized for the screen (built off the main thread). */
class ImageUrlRepository(
    @JvmField val dispatcherProvider: AppDispatchers,
    @JvmField val densityScale: DensityScale,
) : ConfigRepository {
    override suspend fun getImageUrl(imageLocation: String, spec: ImageSpec, bucket: ImageBucket): String =
        withContext(dispatcherProvider.secondary) { ScaledImageUrlBuilder(this@ImageUrlRepository, bucket, imageLocation, spec)() }
}

/** The screen's density as a whole scale factor (at least 1), for image sizes in pixels. */
class DensityScale(context: Context) {
    val flow: StateFlow<Int> =
        MutableStateFlow(ceil(context.resources.displayMetrics.density).toInt().coerceAtLeast(1))
}

/** What the image service is asked for: an object of a bucket, optionally resized. */
@Serializable
internal data class ImageRequest(val bucket: String, val key: String, val imageResize: ImageResize?)

@Serializable
internal data class ImageResize(val dimensions: ImageDimensions)

@Serializable
internal data class ImageDimensions(val width: Int, val height: Int)
