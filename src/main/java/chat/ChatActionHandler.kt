/*
 * Applies one paging result to a TransactionHistoryViewModel's UI state. A success passes the
 * result to LoadItemsContinuation on the IO dispatcher, except that an empty page arriving before
 * anything has loaded shows Empty. An error with nothing loaded shows Error and publishes the
 * throwable to processorResultFlow. An error after earlier data keeps the loaded list and reports
 * the throwable through setError.
 */
package chat

import app.loader.PagingError
import app.loader.PagingState
import app.loader.PagingSuccess
import app.payment.ui.VisibleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ChatActionHandler(
    private val viewModel: TransactionHistoryViewModel,
) {
    suspend operator fun invoke(result: PagingState) {
        val tempUiState = viewModel.uiState10
        when (result) {
            is PagingSuccess -> {
                // Once something is loaded, even an empty page goes to LoadItemsContinuation,
                // because this handler sets Empty only while loadedState is null.
                if (viewModel.loadedState != null) {
                    withContext(viewModel.dispatcherProvider.io, LoadItemsContinuation(result, viewModel, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    if (result.items.isEmpty()) {
                        tempUiState.value = Empty.INSTANCE
                    } else {
                        withContext(viewModel.dispatcherProvider.io, LoadItemsContinuation(result, viewModel, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }

            is PagingError -> {
                if (viewModel.loadedState == null) {
                    tempUiState.value = Error.INSTANCE
                    viewModel.processorResultFlow.value = VisibleState(result.throwable)

                } else {
                    val currentState = viewModel.loadedState
                    if (currentState != null) {
                        // Keeps the previously loaded listItems on screen, with false as the
                        // second argument, instead of replacing them with an error state.
                        tempUiState.value = Loaded(currentState.listItems, false)
                        viewModel.setError(result.throwable)
                    }
                }
            }
        }
    }

}
