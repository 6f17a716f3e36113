/*
 * Follows the pager's current page through a flow that h0.m1_2.D builds from reads of currentPage.
 * Each emission goes to a PageChangeHandler sharing the indicator state, int state, count and
 * transform state.
 */
package app.transfer

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class TransferCollectAction(
    private val scope: PagerState,
    private val source: AnimatedDotIndicatorState,
    private val collector: MutableIntState,
    private val count: Int,
    private val transform: MutableState<*>,
) {
    suspend operator fun invoke() {
        val flow = h0.m1_2.D { scope.currentPage }
        flow.collect(PageChangeHandler(source, collector, count, transform))
    }
}
