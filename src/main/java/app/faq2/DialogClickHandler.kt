/*
 * A no-argument click callback whose action is chosen by the constructor's kind. Kind 0 emits a
 * General bundle, kind 1 resets errors and reloads the discount-point FAQs, and any other value
 * resets errors and sends a back event.
 */
package app.faq2

import app.model.LoadedBundles
import app.payment.ui.IdleState
import app.payment4.launchWithProgress

class DialogClickHandler(
    private val viewModel: FaqViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() = dispatch()

    fun dispatch() {
        when (kind) {
            0 -> viewModel.eventChannel.trySend(LoadedBundles.General)
            1 -> {
                viewModel.errorEvents.value = IdleState.INSTANCE
                launchWithProgress(viewModel, DiscountToggleLambda(viewModel, null), FaqErrorLambda(viewModel, null), DiscountPointsLoader(viewModel), 4)
            }
            else -> {
                viewModel.errorEvents.value = IdleState.INSTANCE
                viewModel.eventFlow.trySend(BackEvent.INSTANCE)
            }
        }
    }
}
