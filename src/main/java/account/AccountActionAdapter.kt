package account

import wj.EventBus
import app.payment4.launchWithProgress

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

            1 -> viewModel.eventFlow.setValue(PlaceholderState.loaded)

            // Delete dialog cancelled: stop the countdown and hide the dialog
            2 -> {
                viewModel.loadJob?.cancel()
                viewModel.deleteButtonState.setValue(HiddenState)
            }

            // Delete dialog confirmed: stop the countdown, hide the dialog and delete
            3 -> {
                viewModel.loadJob?.cancel()
                viewModel.deleteButtonState.setValue(HiddenState)
                launchWithProgress(
                    viewModel,
                    scopeInit = { viewModel.setLoading(true) },
                    scopeHandler = { throwable -> viewModel.onMessageId(throwable) },
                    scopeLogic = { viewModel.deleteAccount() }
                )

            }

            4 -> EventBus.post(viewModel.logoutEvent)
            5 -> launchWithProgress(
                viewModel,
                scopeInit = { viewModel.setLoading(true) },
                scopeHandler = { throwable -> viewModel.onMessageId(throwable) },
                scopeLogic = { viewModel.sendVerificationEmail() }
            )

            6 -> EventBus.post(viewModel.toastEvent)
            7 -> EventBus.post(viewModel.deleteEvent)
            8 -> EventBus.post(viewModel.refreshEvent)
            9 -> viewModel.isSaving.setValue(true)

            10 -> {
                viewModel.deleteButtonState.setValue(VisibleState(5L, false))
                // The previous countdown is cancelled before the new job replaces it in loadJob,
                // so only one countdown runs at a time. A null job is skipped.
                viewModel.loadJob?.cancel()
                viewModel.loadJob = launchWithProgress(viewModel) { viewModel.runDeleteCountdown() }
            }

            11 -> viewModel.isSaving.setValue(false)
            // Saving is cleared before logout starts. Unlike delete and verification, no scopeInit
            // turns loading on here.
            12 -> {
                viewModel.isSaving.setValue(false)
                launchWithProgress(
                    viewModel,
                    scopeHandler = { throwable -> viewModel.onMessageId(throwable) },
                    scopeLogic = { viewModel.logout() }
                )
            }
        }
    }


}
