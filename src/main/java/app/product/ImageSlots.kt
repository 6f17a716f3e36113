/*
 * Provides the loading and error slot lambdas for SubcomposeAsyncImage; each passes its scope and
 * painter state to the matching shared ImageSlotContent.
 */
package app.product

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

object ImageSlots {
    val loadingSlot: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        { ImageSlotContent.loadingContent.render(this, it) }

    val errorSlot: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
        { ImageSlotContent.errorContent.render(this, it) }
}
