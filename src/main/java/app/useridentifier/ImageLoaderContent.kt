/*
 * Draws a placeholder box that keeps the aspect ratio given by size and centers its content. The
 * content is either a spinner or an error icon, both tinted with the theme's accent color.
 */
package app.useridentifier

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seltavan.shop.R
import theme.AppTheme

// Режим 0 — индикатор загрузки, иначе — значок ошибки.
private class ImageLoaderContent(

    private val kind: Int,
    private val size: Float
) : ComposableContent {

    @Composable
    override fun RenderComposable() {

        // size is a width-to-height ratio, not a dimension, so 1.5f makes the box half again as
        // wide as it is tall. aspectRatio rejects values that are not above zero.
        val modifier = Modifier.aspectRatio(
            size
        )

        when (kind) {

            0 -> {

                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.Center
                ) {

                    // The spinner is a fixed 48.dp with a 3.dp stroke, whatever the box size.
                    CircularProgressIndicator(
                        modifier = Modifier.size(48.dp),
                        color = AppTheme.bottomButtonsState().accent,
                        strokeWidth = 3.dp
                    )
                }
            }

            else -> {

                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.Center
                ) {

                    // The icon is fixed at 60.dp, loaded from R.drawable.ic_image_error, and
                    // tinted with the same accent color as the spinner.
                    Icon(
                        painter = painterResource(R.drawable.ic_image_error),
                        contentDescription = "",
                        modifier = Modifier.size(60.dp),
                        tint = AppTheme.bottomButtonsState().accent
                    )
                }
            }
        }
    }
}
