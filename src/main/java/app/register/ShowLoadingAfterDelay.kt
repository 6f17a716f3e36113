package app.register

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Enables the Google button again five seconds after it was clicked.
class ShowLoadingAfterDelay(
    private val viewModel: RegisterViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during the delay, the button stays disabled.
        delay(5000L)
        viewModel.googleButtonEnabled.value = true
    }
}
