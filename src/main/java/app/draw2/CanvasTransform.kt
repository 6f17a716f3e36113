/*
 * Moves, rotates or shrinks the area a DrawContext's canvas draws into; each call changes that
 * canvas in place, so calls build on one another.
 */
package app.draw2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

class CanvasTransform(
    val drawContext: DrawContext,
) {

    // Shrinks the drawing area by the given amounts and moves the origin to the new top-left corner.
    fun inset(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        val canvas = drawContext.canvas
        val newSize = Size(
            drawContext.size.width - (right + left),
            drawContext.size.height - (bottom + top),
        )
        // Example: a 100x50 area inset by left 10 and right 20 becomes 70 wide; insets larger than
        // the area throw here, before the size or the canvas changes.
        require(newSize.width >= 0.0f && newSize.height >= 0.0f) {
            "Width and height must be greater than or equal to zero"
        }
        drawContext.size = newSize
        canvas.translate(left, top)
    }

    fun rotate(degrees: Float, pivot: Offset) {
        // Translating to the pivot, rotating, then translating back turns the drawing around the
        // pivot instead of around the origin.
        drawContext.canvas.translate(pivot.x, pivot.y)
        drawContext.canvas.rotate(degrees)
        drawContext.canvas.translate(-pivot.x, -pivot.y)
    }

    fun translate(offset: Offset) {
        drawContext.canvas.translate(offset.x, offset.y)
    }

    fun translate(left: Float, top: Float) {
        drawContext.canvas.translate(left, top)
    }
}
