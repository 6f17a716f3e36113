/*
 * Draws the placeholder shown while a remote image loads or after it fails, chosen by the kind
 * given at construction. The companion keeps one shared instance per case, and ImageLambdaCache
 * wraps those instances for use as image slots.
 */
package app.home

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.seltavan.shop.R
import theme.AppTheme

// Loading (kind 0) and error (other kinds) content of a SubcomposeAsyncImage.
class AsyncImageLambda(private val kind: Int) {
    @Composable
    operator fun invoke(s: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
        // Only kind 0 gives the spinner, and any other value, not just 1, falls through to the
        // error icon. Both are 20 dp and drawn in the theme's primary color.
        when (kind) {
            0 -> CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = AppTheme.colors.primary,
                strokeWidth = 2.dp,
            )

            else -> Icon(
                painter = painterResource(R.drawable.ic_image_error),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colors.primary,
            )
        }
    }

    companion object {
        val loading = AsyncImageLambda(0)
        val error = AsyncImageLambda(1)
    }
}
