package app.transfer

import e0.i0_2
import app.ui.compose2.m1_2
import app.ui.compose2.o1_2

/**
 * Collects the flow built from scope, handing every emitted value to a PageChangeHandler.
 */
class TransferCollectAction(
    private val scope: i0_2,
    private val source: AnimatedDotIndicatorState,
    private val collector: m1_2,
    private val count: Int,
    private val transform: o1_2,
) {
    suspend operator fun invoke() {
        val flow = h0.m1_2.D(q2.q_2(scope, 16))
        flow.collect(PageChangeHandler(source, collector, count, transform))
    }
}
