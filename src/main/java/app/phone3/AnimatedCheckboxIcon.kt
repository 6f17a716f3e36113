/*
 * Renders the checked-checkbox drawable inside an animated visibility block, using a Modifier
 * built from 24f and the current theme's icon tint. The scope and the changed value go unused, so
 * the output depends only on the theme and resources.
 */
package app.phone3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.res.ComposerUpdater
import com.seltavan.shop.R
import theme.AppTheme

object AnimatedCheckboxIcon : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = androidx.compose.foundation.layout.d_2.i(Modifier, 24f)
        val painter = ComposerUpdater.drawablePainter(R.drawable.ic_checkbox_checked, composer)
        k0.d1_2.a(painter, "", modifier, AppTheme.colors(composer).iconTint, composer, 440, 0)
    }
}
