package app.faq2

import app.nestedscroll.LoadedBundles
import app.payment.ui.IdleState
import app.payment4.launchWithProgress

class DialogClickHandler(
    private val viewModel: FaqViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() = dispatch()

    fun dispatch() {
        // 0 sends General on scope; 1 resets errors and reloads discount-points items; any other
        // kind resets errors and sends BackEvent.
        when (kind) {
            0 -> viewModel.scope.trySend(LoadedBundles.General)
            1 -> {
                viewModel.errorEvents.value = IdleState
                viewModel.launchWithProgress(
                    DiscountToggleLambda(viewModel),
                    handler = DiscountPointsErrorHandler(viewModel),
                    loading = DiscountPointsLoader(viewModel),
                )
            }
            else -> {
                viewModel.errorEvents.value = IdleState
                viewModel.eventFlow.trySend(BackEvent)
            }
        }
    }
}
