/*
 * Lets a parent take part in vertical drag scrolling around a child. Upward drag deltas go to
 * consumer before the child scrolls, downward leftovers go to it after, and fling velocity goes to
 * fling before the child flings. Only the y axis is ever reported as consumed.
 */
package app.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class NestedFlingHandler(
    private val consumer: (Float) -> Float,
    private val fling: suspend (Any?) -> Any?,
    private val enabled: Boolean
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!enabled) return Offset.Zero
        if (source != NestedScrollSource.Drag) return Offset.Zero
        // Negative y is upward. For example, available.y = -12 calls consumer(-12), and its return
        // is reported as consumed.
        return if (available.y < 0f) {
            val delta = available.y
            val consumedY: Float = consumer(delta)
            Offset(0f, consumedY)
        } else Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!enabled) return Offset.Zero
        return if (source != NestedScrollSource.Drag) Offset.Zero
        else if (available.y > 0f) {
            val delta = available.y
            val consumedY: Float = consumer(delta)
            Offset(0f, consumedY)
        } else Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val velocityY = available.y
        // The fling result must be a Number, or the cast throws.
        val consumedY = (fling(velocityY) as Number).toFloat()
        return Velocity(0f, consumedY)
    }
}
