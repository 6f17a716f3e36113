/*
 * Suspend callback that records, through the welcome view model's use case and its repository,
 * that the first-time welcome has finished.
 */
package app.ui.onboarding

import kotlinx.coroutines.CoroutineScope

class FirstDestinationVisibleCoroutine(
    private val viewModel: WelcomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveWelcomeFinishedUseCase.firstTimeExperienceRepository.setFirstTimeWelcomeFinished()
    }
}
