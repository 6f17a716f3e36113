package app.auth2

import com.seltavan.shop.ui.auth.CdpDialogType
import kotlinx.coroutines.delay

/**
 * Emits one show or hide event for the CDP dialog per call. Nothing is emitted while the dialog
 * state lacks an email or a dialog type.
 */
class CdpDialogCoroutine(private val viewModel: AuthViewModel) {
    private var shouldShow: Boolean = false

    suspend operator fun invoke() {
        val viewModel = viewModel
        val d = viewModel.dialogState
        if (d.email == null || d.cdpDialogType == null) {
            return
        }
        shouldShow = viewModel.isCdpEnabledUseCase(false)
        delay(100L)
        viewModel.cdpDialogEvents.tryEmit(
            if (shouldShow) {
                // The dialog state is read again after the suspension points.
                val state = viewModel.dialogState
                // A dialog type that became null during the wait reaches else and throws
                // NoWhenBranchMatchedException.
                val isLoginFlow = when (state.cdpDialogType) {
                    CdpDialogType.Login -> true
                    CdpDialogType.Register -> false
                    else -> throw NoWhenBranchMatchedException()
                }
                ShowCdpDialog(state.email, isLoginFlow)
            } else {
                HideCdpDialog
            }
        )
    }
}
