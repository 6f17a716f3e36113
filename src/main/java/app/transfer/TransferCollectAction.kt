package app.transfer

import androidx.compose.foundation.pager.PagerState as i0_2
import androidx.compose.runtime.MutableIntState as m1_2
import androidx.compose.runtime.MutableState as o1_2

/**
 * Collects the flow built from scope, handing every emitted value to a PageChangeHandler.
 */
class TransferCollectAction(
    private val scope: i0_2,
    private val source: AnimatedDotIndicatorState,
    private val collector: m1_2,
    private val count: Int,
    private val transform: o1_2<*>,
) {
    suspend operator fun invoke() {
        val flow = h0.m1_2.D { scope.currentPage }
        flow.collect(PageChangeHandler(source, collector, count, transform))
    }
}
