package app.cart

import app.auth2.AuthModalData
import app.checkout9.SummaryState
import app.payment4.launchWithProgress
import app.verification2.ErrorPresenterRef
import com.seltavan.shop.ui.auth.AuthFlowType
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget

/**
 * Action by id: 0 refreshes the summary, 1 and 4 emit loading, 2 toggles the summary, 3 opens
 * auth, 5 loads the profile, others show loading.
 */
class CartClickReference(private val viewModel: CartViewModel, private val id: Int) : () -> Unit {
    override fun invoke() {
        when(id) {
            0 -> {
                viewModel.launchWithProgress(failureAction = null, errorAction = ErrorPresenterRef(viewModel, 2)) {
                    SummaryRefresh()
                }
            }
            1 -> {
                viewModel.eventFlow.tryEmit(FetchState.loading)
            }
            2 -> {
                (viewModel.uiState.value as? FilledState)?.let { filledState: FilledState ->
                    when(filledState.summaryState) {
                        is SummaryValue -> {
                            // Flips expansion only when totals exist. An empty summary has nothing
                            // to expand.
                            viewModel.uiState.value = filledState.copy(summaryState = filledState.summaryState.copy(isExpanded = filledState.summaryState.isExpanded.not()))
                        }
                        is SummaryState.EmptySummary -> {}
                    }

                }
            }
            3 -> {
                // Opens the welcome auth flow with no redirect after success.
                viewModel.coroutineScope.tryEmit(
                    AuthModalData(
                        AuthFlowType.Welcome,
                        null,
                        null,
                        null,
                        successRedirectionTarget = SuccessRedirectionTarget.None
                    )
                )
            }
            4 -> {
                viewModel.eventFlow.tryEmit(FetchState.loading)
            }
            5 -> {
                viewModel.launchProfileJob()
            }
            else -> {
                viewModel.dialogState.value = ShowLoading
            }
        }
    }
}
