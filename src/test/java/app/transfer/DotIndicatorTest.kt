package app.transfer

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.seltavan.shop.common.views.pager.indicator.RangeChanged
import geometry.PackedOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ranges.IndexRange

/** The pager dot indicator: a page change moves the selection one dot, and the window slides at its edge. */
class DotIndicatorTest {

    @Test
    fun pageChangesMoveTheSelectionAndSlideTheWindowAtItsEdge() = runBlocking {
        val style = AnimatedDotIndicatorStyle.DEFAULT
        val state = AnimatedDotIndicatorState(5, (200L shl 32) or 20L, style, 0, IndexRange(0, 2, 1), 1L, 2L)
        val pager = mutableIntStateOf(0)
        val range = mutableStateOf(RangeChanged(0, 2))
        val handler = PageChangeHandler(state, pager, 5, range)
        val x0 = PackedOffset.getX((state.dotOffsets[0] as PackedOffset).packedValue)

        // Inside the window: only the selection moves.
        handler.emit(1)
        assertEquals(1, state.selectedIndex.value)
        assertEquals(0, state.visibleRange.first)
        assertEquals(RangeChanged(0, 2), range.value)

        // At the window's last dot with more to come: dots slide left one step, window and range move on.
        handler.emit(2)
        assertEquals(2, state.selectedIndex.value)
        assertEquals(1, state.visibleRange.first)
        assertEquals(x0 - state.dotStep, PackedOffset.getX((state.dotOffsets[0] as PackedOffset).packedValue))
        assertEquals(style.lastVisibleDotRadius, state.dotRadii[1] as Float)
        assertEquals(RangeChanged(1, 3), range.value)
        assertEquals(2, pager.intValue)
    }
}
