/*
 * Supplies the loading and error slot content for async images: variant 0 shows a small progress
 * spinner and any other variant shows a placeholder payment icon. The two companion instances fix
 * those variants. Both draw inside 4dp padding capped at 24dp and are tinted with the theme icon
 * color.
 */
package app.payment.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImageScope
import com.seltavan.shop.R
import theme.appColors

class SubcomposeImageSlot(
    val variant: Int,
) : Function4<SubcomposeAsyncImageScope, Any, Composer, Int, Unit> {

    companion object {
        @JvmField
        val loading = SubcomposeImageSlot(0)

        @JvmField
        val error = SubcomposeImageSlot(1)
    }

    override fun invoke(p1: SubcomposeAsyncImageScope, p2: Any, composer: Composer, changed: Int) {
        // When the masked change flags report no change and the composer can skip, it returns at
        // once and the spinner or icon from the last pass stays.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val paddedModifier = Modifier.padding(4.dp)
        val iconSize = 24.dp
        // sizeIn only bounds the size, so under tighter parent constraints the spinner or icon can
        // end up smaller than 24dp.
        when (variant) {
            0 -> CircularProgressIndicator(
                paddedModifier.sizeIn(maxWidth = iconSize, maxHeight = iconSize),
                appColors(composer).iconTint,
                2.dp,
                Color(0UL),
                StrokeCap.Butt,
                composer,
                390,
                24,
            )
            else -> {
                val iconModifier = paddedModifier.sizeIn(maxWidth = iconSize, maxHeight = iconSize)
                Icon(
                    painterResource(R.drawable.ic_payment_method_placeholder, composer),
                    "",
                    iconModifier,
                    appColors(composer).iconTint,
                    composer,
                    440,
                    0,
                )
            }
        }
    }
}
