/*
 * Draws one banner page of a pager: a full-width box with a 3:1 ratio, inset by pageSpacing and
 * clipped to shape, into which styledText receives the item's image URL with crop scaling. Tapping
 * calls onPageClick with the page's redirection URL, and a page without a usable URL gets a
 * disabled click.
 */
package app.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.home2.CommonBannerItem
import app.session.styledText

/** Top-level [HorizontalPager] page content block. */

class PagerPageContent(
    val pageSpacing: Float,
    val shape: Shape,
    val onPageClick: (String) -> Unit,
    val pages: List<CommonBannerItem>,
) {
    @Composable
    fun PagerScope.Content(pageIndex: Int) {
        // Keyed on pages and pageIndex so the lookup reruns when either changes, and pageIndex
        // must be a valid index into pages.
        val item = remember(pages, pageIndex) { pages[pageIndex] }
        val redirectionUrl = remember(item) {
            // Blank URLs turn into null, e.g. "  " yields null, which disables the click below.
            item.redirectionUrl?.takeIf { it.isNotBlank() }
        }

        // Padding comes before clip and click, so the spacing stays outside both the clipped shape
        // and the touch area; a 300dp-wide box ends up 100dp tall.
        Box(
            modifier = Modifier
                .padding(horizontal = pageSpacing.dp)
                .clip(shape)
                .fillMaxWidth(1f)
                .aspectRatio(3f)
                .clickableDebouncedWithRipple(enabled = redirectionUrl != null) {
                    // The enabled flag is tied to redirectionUrl != null, the same condition the
                    // !! depends on.
                    onPageClick(redirectionUrl!!)
                },
            contentAlignment = Alignment.Center,
        ) {
            styledText(imageUrl = item.imageUrl, contentScale = ContentScale.Crop)
        }
    }
}
