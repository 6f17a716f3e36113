/*
 * Content for an animated visibility block that draws the selected radio icon at a fixed 24dp,
 * tinted with the theme's selected icon color.
 */
package app.payment.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seltavan.shop.R
import theme.appColors

class RadioIconFade : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    companion object {
        @JvmField
        val instance = RadioIconFade()
    }

    /**
     * The animation scope and change flags are not read, so every call draws the same icon; the
     * single instance is exposed as a static field.
     */
    override fun invoke(targetState: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val iconSize = Modifier.size(24.dp)
        Icon(
            painterResource(R.drawable.icon_radio_selected, composer),
            "",
            iconSize,
            appColors(composer).selectedIcon,
            composer,
            440,
            0,
        )
    }
}
