/*
 * A numbered zero-argument callback bound to a ProductBundleViewModel, where the id picks the
 * single action each call performs.
 */
package app.screen

import wj.EventBus
import app.coroutine3.IndexedFlow
import app.checkout11.AddToCartToastAction
import app.session.j_2

class ActionLambda(val viewModel: ProductBundleViewModel, val id: Int) :
    kotlin.jvm.internal.n_2(0), () -> Any {
    /**
     * Ids 0 to 3 run a side effect and give Unit. Any other id instead gives an IndexedFlow over
     * the view model's state with 20.
     */
    override fun invoke(): Any {
        when (id) {
            0 -> run()
            1 -> run()
            2 -> run()
            3 -> run()
            else -> return IndexedFlow(viewModel.state, 20)
        }
        return Unit
    }

    /**
     * Only ids 0 to 3 reach here. Id 3 falls to the else branch and resets the variable input
     * step.
     */
    fun run() {
        when (id) {
            0 -> EventBus.emit(viewModel.actionEvents)
            1 -> viewModel.toastStateHelper.show(j_2.s(viewModel), AddToCartToastAction)
            2 -> EventBus.emit(viewModel.analyticsEvents)
            else -> viewModel.variableInputStepStateHelper.reset()
        }
    }
}
