/*
 * Acts as a @Composable () -> Unit. Tag 0 renders CalraTorProductItem with the stored modifier,
 * theme and content, and any other tag passes those same three arguments to f0.
 */
package app.bundle2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout.CalraTorProductData

class ComposeContentLambda(
    val modifier: Modifier,
    val theme: CalraTorProductData,
    val content: () -> Unit,
    val flags: Int,
    val tag: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (tag) {
            0 -> CalraTorProductItem(modifier, theme, content)
            else -> com.bumptech.glide.c_2.f0(modifier, theme, content)
        }
    }
}
