/*
 * Computes a one-dimensional offset for a content transition from a single length. It aligns a
 * square of that length inside either the scope's measured size or the size recorded for the
 * transition's target state. The mode picks the axis (x from the high half, y from the low half),
 * the container and the formula. The result then goes through lazyMeasure, which is the default
 * enter offset for the two-argument constructor and the default exit offset for the three-argument
 * one. invoke(Any?) unboxes the number and delegates to invoke(Int).
 */
package app.ui

import alignment.BasicAlignment
import defaults.DefaultOffsets
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State
import sizes.SizePacking
import unit.IntSize
import unit.LayoutDirection

public class OffsetMapper : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField
    public val source: TransitionScope
    /**
     * Applied to every result; which default it holds depends only on which constructor ran.
     */
    @JvmField
    public val lazyMeasure: (Int) -> Int
    /**
     * Modes 0–3 align inside the scope's measured size; mode 4 and above align inside the
     * target-state size.
     */
    @JvmField
    public val mode: Int

    public constructor(source: TransitionScope, mode: Int) : super(1) {
        this.source = source
        this.lazyMeasure = DefaultOffsets.enterOffset
        this.mode = mode
    }

    /**
     * The third argument is not stored; it only selects this constructor and therefore the exit
     * default.
     */
    public constructor(source: TransitionScope, mode: Int, measurable: Int) : super(1) {
        this.source = source
        this.lazyMeasure = DefaultOffsets.exitOffset
        this.mode = mode
    }

    @Override
    public override fun invoke(input: Any?): Any? {
        val changed: Int = (input as Number).toInt()
        return invoke(changed)
    }

    // Packed values hold x (or width) in the high 32 bits and y (or height) in the low 32 bits.
    public fun invoke(changed: Int): Int? {
        val layerDirection = LayoutDirection.Ltr
        when (this.mode) {
            1 -> {
                // The length is packed as both width and height, so alignment positions the square
                // on both axes. Example: centering a 100-wide square in a 300-wide space gives x
                // 100, so the value before lazyMeasure is -100 - 100 = -200, which moves the
                // content's right edge to 0.
                val size: Long = SizePacking.pack(changed, changed)
                val space: Long = TransitionScope.measuredSize(this.source)
                val offset: Long = (this.source.contentAlignment as BasicAlignment).align(size, space, layerDirection)
                return lazyMeasure(-(offset shr 32).toInt() - changed)
            }
            3 -> {
                val size: Long = SizePacking.pack(changed, changed)
                val space: Long = TransitionScope.measuredSize(this.source)
                val offset: Long = (this.source.contentAlignment as BasicAlignment).align(size, space, layerDirection)
                // Same as mode 1 on the y axis: the content's bottom edge moves to the top edge,
                // 0.
                return lazyMeasure(-(offset and 0xffffffffL).toInt() - changed)
            }
            5 -> {
                // With no size stored for the target state the container is 0 by 0, so alignment
                // runs in an empty space.
                val state = this.source.targetSizeMap[this.source.transition.targetState.value] as State<*>?
                val target: Long = if (state != null) (state.value as IntSize).packedValue else 0L
                val size: Long = SizePacking.pack(changed, changed)
                val offset: Long = (this.source.contentAlignment as BasicAlignment).align(size, target, layerDirection)
                // Example: target width 300 with the square centered at x 100 gives -100 + 300 =
                // 200, which moves the content's left edge to the container's right edge.
                return lazyMeasure(-(offset shr 32).toInt() + (target shr 32).toInt())
            }
            2 -> {
                val height: Int = (TransitionScope.measuredSize(this.source) and 0xffffffffL).toInt()
                val size: Long = SizePacking.pack(changed, changed)
                val space: Long = TransitionScope.measuredSize(this.source)
                val offset: Long = (this.source.contentAlignment as BasicAlignment).align(size, space, layerDirection)
                // Example: height 300 with the square at y 100 gives 200, which moves the
                // content's top edge to the bottom edge.
                return lazyMeasure(height - (offset and 0xffffffffL).toInt())
            }
            4 -> {
                val state = this.source.targetSizeMap[this.source.transition.targetState.value] as State<*>?
                val target: Long = if (state != null) (state.value as IntSize).packedValue else 0L
                val size: Long = SizePacking.pack(changed, changed)
                val offset: Long = (this.source.contentAlignment as BasicAlignment).align(size, target, layerDirection)
                // Same formula as mode 1, but aligned inside the target-state size.
                return lazyMeasure(-(offset shr 32).toInt() - changed)
            }
            0 -> {
                val width: Int = (TransitionScope.measuredSize(this.source) shr 32).toInt()
                val size: Long = SizePacking.pack(changed, changed)
                val space: Long = TransitionScope.measuredSize(this.source)
                val offset: Long = (this.source.contentAlignment as BasicAlignment).align(size, space, layerDirection)
                // Moves the content's left edge to the measured right edge; width 300 and x 100
                // give 200.
                return lazyMeasure(width - (offset shr 32).toInt())
            }
            6 -> {
                val state = this.source.targetSizeMap[this.source.transition.targetState.value] as State<*>?
                val target: Long = if (state != null) (state.value as IntSize).packedValue else 0L
                val size: Long = SizePacking.pack(changed, changed)
                val offset: Long = (this.source.contentAlignment as BasicAlignment).align(size, target, layerDirection)
                // Same formula as mode 3, but aligned inside the target-state size.
                return lazyMeasure(-(offset and 0xffffffffL).toInt() - changed)
            }
            else -> {
                val state = this.source.targetSizeMap[this.source.transition.targetState.value] as State<*>?
                val target: Long = if (state != null) (state.value as IntSize).packedValue else 0L
                val size: Long = SizePacking.pack(changed, changed)
                val offset: Long = (this.source.contentAlignment as BasicAlignment).align(size, target, layerDirection)
                // Modes 7 and above move the content's top edge to the bottom of the target-state
                // size.
                return lazyMeasure(-(offset and 0xffffffffL).toInt() + (target and 0xffffffffL).toInt())
            }
        }
    }

}
