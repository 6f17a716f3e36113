/*
 * Maps a transition phase to either a size (mode 0) or an alignment offset (any other mode) for an
 * enter/exit node, starting from the packed size given at construction. Mode 0 runs that size
 * through the node's enter or exit size transform, chosen by the phase. Other modes compare the
 * node's base alignment with its target alignment. Only in the phase with ordinal 2 do they return
 * the gap between where the two alignments place content within the exit-transformed size. Results
 * are returned as IntSize or IntOffset wrappers around packed longs.
 */
package app.ui

import alignment.BasicAlignment
import kotlin.jvm.internal.Lambda
import offsets.OffsetPacking
import unit.IntOffset
import unit.IntSize
import unit.LayoutDirection

public class DragAnchorMapper : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Selects the branch in invoke: 0 returns an IntSize, every other value returns an IntOffset.
     */
    @JvmField
    public val mode: Int
    @JvmField
    public val receiver: EnterExitNode
    /**
     * Packed starting size, with width in the high 32 bits and height in the low 32 bits; both
     * branches read it and neither changes it.
     */
    @JvmField
    public val initialValue: Long

    /**
     * super(1) gives the lambda an arity of one argument, matching invoke(input).
     */
    public constructor(receiver: EnterExitNode, initialValue: Long, mode: Int) : super(1) {
        this.mode = mode
        this.receiver = receiver
        this.initialValue = initialValue
    }

    @Override
    public override fun invoke(input: Any?): Any? {
        val node: EnterExitNode = this.receiver
        when (this.mode) {
            0 -> {
                val drag: TransitionPhase = input as TransitionPhase
                var start: Long = this.initialValue
                // Each transform is applied only when its size change is set; a null value falls
                // back to the untransformed start size.
                val top: SizeChange? = node.enterSizeChange.value as SizeChange?
                val enterSize: Long = if (top != null) {
                    (top.sizeTransform.invoke(IntSize(start)) as IntSize).packedValue
                } else {
                    start
                }
                val bottom: SizeChange? = node.exitSizeChange.value as SizeChange?
                val exitSize: Long = if (bottom != null) {
                    (bottom.sizeTransform.invoke(IntSize(start)) as IntSize).packedValue
                } else {
                    start
                }
                // Ordinal 0 takes the enter size, 1 keeps the start size, 2 takes the exit size,
                // and any other ordinal throws. Example: start 100x50 with an exit transform that
                // halves it returns 50x25 for ordinal 2 and 100x50 for ordinal 1.
                when (drag.ordinal) {
                    0 -> {
                        start = enterSize
                    }
                    1 -> {
                    }
                    2 -> {
                        start = exitSize
                    }
                    else -> {
                        throw androidx.datastore.preferences.protobuf.q1_2(0, 0)
                    }
                }
                return IntSize(start)
            }
            else -> {
                val dragInteraction: TransitionPhase = input as TransitionPhase
                val start: Long = this.initialValue
                // The offset stays zero unless the base alignment and the target alignment are
                // both set and differ.
                val offset: Long = if (node.baseAlignment == null) {
                    IntOffset.Zero
                } else {
                    val target = node.targetAlignment
                    if (target.value == null) {
                        IntOffset.Zero
                    } else if (node.baseAlignment == target.value) {
                        IntOffset.Zero
                    } else {
                        // Only ordinal 2 can yield a non-zero offset; ordinals 0 and 1 give zero
                        // and others throw.
                        when (dragInteraction.ordinal) {
                            0 -> {
                                IntOffset.Zero
                            }
                            1 -> {
                                IntOffset.Zero
                            }
                            2 -> {
                                // A missing exit size change gives a zero offset.
                                val exit: SizeChange? = node.exitSizeChange.value as SizeChange?
                                if (exit != null) {
                                    val targetSize: Long = (exit.sizeTransform.invoke(IntSize(start)) as IntSize).packedValue
                                    // Both alignments are evaluated left-to-right, so their
                                    // difference does not depend on the real layout direction.
                                    val direction = LayoutDirection.Ltr
                                    val current: Long = (target.value!! as BasicAlignment).align(start, targetSize, direction)
                                    val base: Long = (node.baseAlignment!! as BasicAlignment).align(start, targetSize, direction)
                                    // Subtracts per component, with x from the high 32 bits and y
                                    // from the low 32 bits. Example: the target alignment puts
                                    // content at (40, 0) and the base at (0, 0), so the offset is
                                    // (40, 0).
                                    OffsetPacking.pack(
                                        (current shr 32).toInt() - (base shr 32).toInt(),
                                        (current and 0xffffffffL).toInt() - (base and 0xffffffffL).toInt()
                                    )
                                } else {
                                    IntOffset.Zero
                                }
                            }
                            else -> {
                                throw androidx.datastore.preferences.protobuf.q1_2(0, 0)
                            }
                        }
                    }
                }
                return IntOffset(offset)
            }
        }
    }

}
