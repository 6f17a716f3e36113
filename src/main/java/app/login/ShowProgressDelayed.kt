/*
 * Waits five seconds, then marks progress as shown; cancelling the coroutine during the delay
 * stops the update.
 */
package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowProgressDelayed(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit
 {
    override suspend fun invoke(scope: CoroutineScope) {
        showProgressDelayed(viewModel)
    }

    suspend fun showProgressDelayed(viewModel: LoginViewModel) {
        delay(5000L)
        viewModel.mutableProgressState.value = true
    }
}
