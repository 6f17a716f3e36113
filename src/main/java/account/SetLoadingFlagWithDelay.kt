package account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Sets the loading flag for three seconds, then clears it. */
class SetLoadingFlagWithDelay(private val viewModel: PersonalInformationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progressVisible.value = true
        // If the coroutine is cancelled during the delay, the flag stays true.
        delay(3_000)
        viewModel.progressVisible.value = false
    }
}
