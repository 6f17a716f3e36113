/*
 * Wraps one of several SimpleCloseViewModel callbacks as a zero-argument function reference chosen
 * by index. The index sets both the name and signature the reference reports and the action that
 * invoke runs on the receiver.
 */
package app.faq

import wj.EventBus
import kotlin.jvm.internal.FunctionReferenceImpl

class NavigationActionReference(
    receiver: SimpleCloseViewModel,
    private val index: Int
) : FunctionReferenceImpl(
    0,
    receiver,
    SimpleCloseViewModel::class.java,
    when (index) {
        /**
         * Any index outside 1 to 4, including 0, reports closeButtonClicked.
         */
        1 -> "backButtonClicked"
        2 -> "firstDestinationVisible"
        3 -> "firstDestinationNotVisible"
        4 -> "noMoreBackNavigationDetected"
        else -> "closeButtonClicked"
    },
    when (index) {
        1 -> "backButtonClicked()V"
        2 -> "firstDestinationVisible()V"
        3 -> "firstDestinationNotVisible()V"
        4 -> "noMoreBackNavigationDetected()V"
        else -> "closeButtonClicked()V"
    },
    0
),
    Function0<Any?> {

    override fun invoke() {
        // Index 0 and any unmatched index, including 4, send CloseAction. Index 1 dispatches the
        // view model's events through EventBus. Indexes 2 and 3 set loadingState5 to false and to
        // true.
        when (index) {
            0 -> (receiver as SimpleCloseViewModel).sendViewEvent(CloseAction.INSTANCE)
            1 -> EventBus.dispatch((receiver as SimpleCloseViewModel).events)
            2 -> (receiver as SimpleCloseViewModel).loadingState5.value = false
            3 -> (receiver as SimpleCloseViewModel).loadingState5.value = true
            else -> (receiver as SimpleCloseViewModel).sendViewEvent(CloseAction.INSTANCE)
        }
    }
}
