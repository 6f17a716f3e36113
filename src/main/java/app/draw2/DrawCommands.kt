/*
 * Declares a drawing surface that exposes density and layout direction and draws arcs, images,
 * circles, lines, paths, rectangles and rounded rectangles. Implementations supply the
 * DrawContext, the layout direction and every draw call; the interface supplies size, center and
 * the default arguments. Defaults that depend on size read getSize() each time a call is made, so
 * they follow the current DrawContext size, including any change made to it between calls.
 */
package app.draw2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface DrawCommands : Density {
    /**
     * Source of the size and center that the default arguments below read.
     */
    fun getDrawContext(): DrawContext

    fun getSize(): Size = getDrawContext().size

    fun getCenter(): Offset = getDrawContext().size.center

    /**
     * Shared defaults for the blend mode and filter quality parameters; SrcOver draws new content
     * over what is already there.
     */
    companion object DrawDefaults {
        val defaultBlendMode: BlendMode = BlendMode.SrcOver
        val defaultFilterQuality: FilterQuality = FilterQuality.Low
    }

    /**
     * With the default size, the bounds run from topLeft to the bottom-right corner: on a 200x100
     * area with topLeft (20, 10), size is 180x90. Kotlin keeps these defaults for overriding
     * implementations, which cannot declare their own.
     */
    fun drawArc(
        color: Color,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Offset = Offset.Zero,
        size: Size = getSize().subtractOffset(topLeft),
        alpha: Float = 1.0f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = defaultBlendMode,
    )

    fun drawBitmap(
        image: ImageBitmap,
        topLeft: Offset = Offset.Zero,
        alpha: Float = 1.0f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = defaultBlendMode,
    )

    /**
     * By default the whole image is copied to the origin; dstSize follows srcSize, so the copy is
     * not scaled unless dstSize is given.
     */
    fun drawImageRect(
        image: ImageBitmap,
        srcOffset: IntOffset = IntOffset.Zero,
        srcSize: IntSize = IntSize(image.width, image.height),
        dstOffset: IntOffset = IntOffset.Zero,
        dstSize: IntSize = srcSize,
        alpha: Float = 1.0f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = defaultBlendMode,
        filterQuality: FilterQuality = defaultFilterQuality,
    )

    /**
     * The default radius is half the smaller side, so on a 200x100 area a default circle has
     * radius 50, is centered at (100, 50) and touches the top and bottom edges.
     */
    fun drawCircle(
        color: Color,
        radius: Float = getSize().minDimension / 2.0f,
        center: Offset = getCenter(),
        alpha: Float = 1.0f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = defaultBlendMode,
    )

    /**
     * Takes stroke width, cap and path effect directly, because it has no DrawStyle parameter.
     */
    fun drawLine(
        color: Color,
        start: Offset,
        end: Offset,
        strokeWidth: Float = 0.0f,
        cap: StrokeCap = StrokeCap.Butt,
        pathEffect: PathEffect? = null,
        alpha: Float = 1.0f,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = defaultBlendMode,
    )

    fun drawPath(
        path: Path,
        color: Color,
        alpha: Float = 1.0f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = defaultBlendMode,
    )

    /**
     * Same as the color overload, but paints with a Brush.
     */
    fun drawPath(
        path: Path,
        brush: Brush,
        alpha: Float = 1.0f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = defaultBlendMode,
    )

    fun drawRect(
        color: Color,
        topLeft: Offset = Offset.Zero,
        size: Size = getSize().subtractOffset(topLeft),
        alpha: Float = 1.0f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = defaultBlendMode,
    )

    fun drawRect(
        brush: Brush,
        topLeft: Offset = Offset.Zero,
        size: Size = getSize().subtractOffset(topLeft),
        alpha: Float = 1.0f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = defaultBlendMode,
    )

    /**
     * Unlike the Brush overload, this one has no defaults and lists style before alpha, so callers
     * passing arguments by position must follow this order.
     */
    fun drawRoundRect(
        color: Color,
        topLeft: Offset,
        size: Size,
        cornerRadius: CornerRadius,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    )

    fun drawRoundRect(
        brush: Brush,
        topLeft: Offset = Offset.Zero,
        size: Size = getSize().subtractOffset(topLeft),
        cornerRadius: CornerRadius = CornerRadius.Zero,
        alpha: Float = 1.0f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = defaultBlendMode,
    )

    fun getLayoutDirection(): LayoutDirection

    // Size left over once the origin has been moved by the given offset.
    private fun Size.subtractOffset(offset: Offset): Size = Size(
        width = this.width - offset.x,
        height = this.height - offset.y,
    )
}
