/*
 * Builds the coroutine block that records, through the home screen one-tap prompt repository, that
 * the prompt was shown.
 */
package app.navigation2

import kotlinx.coroutines.CoroutineScope

fun awaitSuspendLambda(viewModel: DashboardViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.incrementHomeScreenOneTapPromptShownCountUseCase.homeScreenOneTapPromptRepository.recordPromptShown()
}
