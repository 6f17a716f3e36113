/*
 * Runs a no-argument cart click as a CartViewModel action picked by the constructor id. Branches
 * start coroutine work through launchWithProgress, send a view event, or write cartState or
 * dialogState directly. Ids 1 and 4 both send the FetchState.loading event, and any id outside 0
 * to 5 shows the loading dialog.
 */
package app.cart

import app.auth2.AuthModalData
import app.payment4.launchWithProgress
import app.verification2.ErrorPresenterRef
import com.seltavan.shop.ui.auth.AuthFlowType
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import kotlinx.coroutines.CoroutineScope

class CartClickReference(private val viewModel: CartViewModel, private val id: Int) : () -> Unit {
    override fun invoke() {
        when(id) {
            0 -> {
                // SummaryRefresh, built with a null second argument, is the coroutine body, and
                // failures go to the error presenter built with id 2.
                viewModel.launchWithProgress(onError = ErrorPresenterRef(viewModel, 2) as suspend (Throwable) -> Unit,
                    block = SummaryRefresh(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                viewModel.sendViewEvent(FetchState.loading)
            }
            2 -> {
                (viewModel.cartState.value as? FilledState)?.let { filledState: FilledState ->
                    when(val summaryState = filledState.summaryState) {
                        is SummaryValue -> {
                            // Only a FilledState whose summary is a SummaryValue changes, and
                            // isExpanded is inverted, so true becomes false. Every other state is
                            // left as it is.
                            viewModel.cartState.value = FilledState.copy(filledState, null, SummaryValue.withExpanded(summaryState, summaryState.isExpanded.not()), false, 5)
                        }
                        else -> {}
                    }

                }
            }
            3 -> {
                viewModel.sendViewEvent(
                    AuthModalData(
                        AuthFlowType.Welcome,
                        null,
                        null,
                        null,
                        false,
                        SuccessRedirectionTarget.None,
                        16
                    )
                )
            }
            4 -> {
                viewModel.sendViewEvent(FetchState.loading)
            }
            5 -> {
                // Hands off to launchProfileJob and does nothing else here.
                viewModel.launchProfileJob()
            }
            else -> {
                viewModel.dialogState.value = ShowLoading.INSTANCE
            }
        }
    }
}
