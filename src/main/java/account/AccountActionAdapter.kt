package account

import wj.EventBus
import app.payment4.launchWithProgress
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AccountActionAdapter(
    private val viewModel: PersonalInformationViewModel,
    private val variant: Int
) : () -> Unit {

    override fun invoke() = runAction()

    private fun runAction() {
        // Any other variant value, negatives included, does nothing because this when has no else
        // branch.
        when (variant) {
            // Link cancellation (also variants 13 and 14) needs no action
            0 -> {}

            1 -> viewModel.sendViewEvent(PlaceholderState.loaded)

            // Delete dialog cancelled: stop the countdown and hide the dialog
            2 -> {
                viewModel.activeJob?.cancel()
                viewModel.deleteButtonState.value = Hidden.instance
            }

            // Delete dialog confirmed: stop the countdown, hide the dialog and delete
            3 -> {
                viewModel.activeJob?.cancel()
                viewModel.deleteButtonState.value = Hidden.instance
                viewModel.launchWithProgress(
                    onSuccess = { viewModel.setLoading(it) },
                    onError = { throwable -> viewModel.setError(throwable) },
                    block = SyncAndFinish(viewModel)
                )

            }

            4 -> EventBus.post(viewModel.logoutEvents)
            5 -> viewModel.launchWithProgress(
                onSuccess = { viewModel.setLoading(it) },
                onError = { throwable -> viewModel.setError(throwable) },
                block = { EmitFalseAfterAwaitJob(viewModel).run() }
            )

            6 -> EventBus.post(viewModel.successEvents)
            7 -> EventBus.post(viewModel.deleteEvents)
            8 -> EventBus.post(viewModel.navigationEvents)
            9 -> viewModel.deleteDialogVisible.value = true

            10 -> {
                viewModel.deleteButtonState.value = Visible(5L, false)
                // The previous countdown is cancelled before the new job replaces it in activeJob,
                // so only one countdown runs at a time. A null job is skipped.
                viewModel.activeJob?.cancel()
                viewModel.activeJob = viewModel.viewModelScope.launch(block = CountdownTicker(viewModel))
            }

            11 -> viewModel.deleteDialogVisible.value = false
            // The dialog is closed before logout starts. Unlike delete and verification, loading is
            // not turned on here.
            12 -> {
                viewModel.deleteDialogVisible.value = false
                viewModel.launchWithProgress(
                    onSuccess = {},
                    onError = { throwable -> viewModel.setError(throwable) },
                    block = CompletionNotifier(viewModel)
                )
            }
        }
    }


}
