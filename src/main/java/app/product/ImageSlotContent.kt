/*
 * Draws placeholders for an async image: mode 0 shows a 48 dp progress indicator and mode 1 shows
 * a 60 dp error icon. Both use the theme's accent color. All callers share the two companion
 * instances.
 */
package app.product

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.seltavan.shop.R
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import theme.AppTheme

/** Loading and error content for a SubcomposeAsyncImage. */
class ImageSlotContent private constructor(
    private val mode: Int
) {
    @Composable
    fun render(scope: SubcomposeAsyncImageScope, painterState: AsyncImagePainter.State) = when (mode) {
        0 -> CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = AppTheme.bottomButtonsState().accent,
            strokeWidth = 3.dp
        )

        else -> Icon(
            painter = painterResource(R.drawable.ic_image_error),
            contentDescription = "",
            modifier = Modifier.size(60.dp),
            tint = AppTheme.bottomButtonsState().accent
        )
    }

    /**
     * The constructor is private, so these two are the only instances, and render's else branch is
     * reached only through errorContent.
     */
    companion object {
        val loadingContent = ImageSlotContent(0)
        val errorContent = ImageSlotContent(1)
    }
}
