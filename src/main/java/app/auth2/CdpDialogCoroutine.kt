/*
 * Reads the view model's auth modal data and, when it carries both a suggested email and a CDP
 * dialog type, asks the feature flag, waits 100 ms and then sets dialogState to a visible state or
 * to the hidden state.
 */
package app.auth2

import com.seltavan.shop.ui.auth.CdpDialogType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Shows or hides the CDP dialog once. Nothing changes while the modal data lacks an email or a
 * dialog type.
 */
class CdpDialogCoroutine(private val viewModel: AuthViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    private var shouldShow: Boolean = false

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel
        val d = viewModel.authModalData
        val email = d.suggestedEmail
        if (email == null || d.cdpDialogType == null) {
            return
        }
        shouldShow = viewModel.isCdpEnabledUseCase.isFeatureEnabled(false)
        // Suspends before the write, so if the coroutine is cancelled here dialogState keeps its
        // old value.
        delay(100L)
        viewModel.dialogState.value =
            if (shouldShow) {
                val isUserRegistered = when (d.cdpDialogType) {
                    CdpDialogType.RegisteredUser -> true
                    CdpDialogType.NotRegisteredUser -> false
                }
                VisibleState(email, isUserRegistered)
            } else {
                HiddenState.hidden
            }
    }
}
