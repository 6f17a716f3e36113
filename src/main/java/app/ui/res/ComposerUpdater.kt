package app.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Resource helpers for decompiled composables that hold the Composer themselves.
 */
@Suppress("UNCHECKED_CAST")
object ComposerUpdater {
    /** The painter for a drawable resource (painterResource), remembered in the caller's group. */
    @JvmStatic
    fun drawablePainter(id: Int, composer: Composer): Painter {
        val painter: @Composable () -> Painter = { painterResource(id) }
        return (painter as (Composer, Int) -> Painter).invoke(composer, 0)
    }
}
