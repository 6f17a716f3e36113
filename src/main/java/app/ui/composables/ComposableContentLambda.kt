/*
 * Draws one Compose element through y1_2.b in the theme's indicator colour, and skips its group
 * when Compose reports unchanged input and the composer may skip.
 */
package app.ui.composables

import androidx.compose.runtime.Composer
import k0.y1_2
import theme.AppTheme

class ComposableContentLambda : Function2<Composer, Int, Unit> {
    companion object {
        val instance = ComposableContentLambda()
    }

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            y1_2.b(null, AppTheme.colors(composer).indicatorColor, 3, 0L, 0, composer, 384, 25)
        }
    }
}
