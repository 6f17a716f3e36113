package app.checkout7

import app.callbacks.ComposableFunction3
import app.ui.VisibilityScope
import androidx.compose.runtime.Composer
import app.ui.graphics.AxisKind
import app.ui.layout.BoxContent
import app.ui.modifier.ModifierCompanion
import app.ui.shapes.ShapeSpec

/**
 * Draws a box for a visibility scope, tinted with the stored color and clipped or outlined by the
 * stored shape. The box's modifier is chained twice: first with the color at 5% alpha and the
 * shape, then with 1f, the full color and the shape.
 */
class FadeAnimationContent(
    color: Long,
    shape: ShapeSpec
) : ComposableFunction3 {
    @JvmField
    val color: Long = color

    @JvmField
    val colors: ShapeSpec = shape

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // p1 and p3 are only cast, so their values do not affect what is drawn.
        p1 as VisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val modifier = androidx.compose.foundation.layout.d_2.c(ModifierCompanion.instance)
        val color = this.color
        // The color keeps its hue, and only its alpha becomes 0.05f.
        val faded = AxisKind.withAlpha(color, 0.05f)
        val colors = this.colors
        BoxContent.render(
            androidx.compose.foundation.a_2.g(
                androidx.compose.foundation.a_2.e(modifier, faded, colors),
                1f,
                color,
                colors
            ),
            composer,
            0
        )
        return Unit
    }
}
