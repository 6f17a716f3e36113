/*
 * Renders the image preview as nested layers. Each outer mode builds a new instance with the next
 * lower mode, so any mode other than 0 or 1 composes all three layers, from the presenter provider
 * down to the image. Mode 0 draws the image and the button.
 */
package app.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Surface
import androidx.compose.runtime.CompositionLocalProvider
import com.seltavan.shop.ui.ImagePreviewActivity
import app.dispatch2.DispatchLambda
import app.checkout.NotificationPresenter
import theme.AppTheme
import theme.ThemeKt.defaultTheme

/**
 * Layers of [ImagePreviewActivity]'s screen: 0 draws the image and the close button,
 * 1 wraps them in a surface, any other mode provides the notification presenter around that.
 */
class ImagePreviewContent(
    private val activity: ImagePreviewActivity,
    private val imageUrl: String,
    private val mode: Int
) {
    @Composable
    fun render(): Unit = when (mode) {
        0 -> Box(modifier = Modifier.fillMaxSize()) {
            activity.showUrlText(Modifier.fillMaxSize(), imageUrl)

            // Placed in the top-end corner with a 16 dp inset; a click invokes DispatchLambda on
            // the activity with code 26.
            activity.showFullscreenExitButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp),
                onClick = { DispatchLambda(activity, 26)() }
            )
        }

        1 -> Surface(
            modifier = Modifier.fillMaxSize(),
            color = AppTheme.bottomButtonsState().background
        ) {
            ImagePreviewContent(activity, imageUrl, 0).render()
        }

        else -> CompositionLocalProvider(
            defaultTheme provides (activity.lazyDelegate.value as NotificationPresenter)
        ) {
            // lazyDelegate.value is cast, so it must hold a NotificationPresenter, or composition
            // throws.
            ImagePreviewContent(activity, imageUrl, 1).render()
        }
    }
}
