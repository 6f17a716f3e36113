/*
 * Shows one image full screen. onCreate takes the URL from the intent and passes it, with this
 * activity, to ImagePreviewContent for rendering. The class also offers two composables: a round
 * exit button coloured from the theme's bottom-button state, and an async image loader for a URL.
 */
package com.seltavan.shop.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FullscreenExit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.localization.DependencyLookup
import app.modifier.clickableDebouncedWithRipple
import app.product.ImagePreviewContent
import app.product.ImageSlots
import coil.compose.SubcomposeAsyncImage
import theme.AppTheme

/**
 * Activity for displaying images in fullscreen mode.
 *
 * The image URL is passed via the "EXTRA_IMAGE_URL" intent extra.
 */
class ImagePreviewActivity : AppCompatActivity() {

    /**
     * The value is built on first access, with synchronized access so that concurrent readers
     * share one instance.
     */
    val lazyDelegate: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if the extra is missing, so every launching intent must supply it.
        val imageUrl = intent.getStringExtra("EXTRA_IMAGE_URL")!!

        setContent {
            ImagePreviewContent(
                activity = this@ImagePreviewActivity,
                imageUrl = imageUrl,
                mode = 2,
            ).render()
        }
    }

    @Composable
    fun showFullscreenExitButton(
        modifier: Modifier,
        onClick: () -> Unit
    ) {
        val shape = remember { CircleShape }
        val theme = AppTheme.bottomButtonsState()
        // Keyed on onClick, so the wrapper lambda is rebuilt only when a different callback is
        // passed.
        val clickAction = remember(onClick) { { onClick() } }
        // The clip comes before the background and the click modifier, so the rectangular fill and
        // the ripple are both cut to the circle.
        Box(
            modifier = modifier
                .size(44.dp)
                .clip(shape)
                .background(theme.background, RectangleShape)
                .clickableDebouncedWithRipple(
                    onClick = clickAction,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Outlined.FullscreenExit,
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = theme.iconTint
            )
        }
    }

    @Composable
    fun showUrlText(
        modifier: Modifier, it: String,
    ) {
        // ContentScale.Inside shrinks images larger than the bounds but never enlarges smaller
        // ones. The loading and error slots appear while the fetch runs or after it fails.
        SubcomposeAsyncImage(
            model = it,
            contentDescription = "",
            modifier = modifier,
            loading = ImageSlots.loadingSlot,
            error = ImageSlots.errorSlot,
            contentScale = ContentScale.Inside
        )
    }
}
