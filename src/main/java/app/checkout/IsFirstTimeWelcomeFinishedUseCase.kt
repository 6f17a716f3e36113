package app.checkout

import app.repository.FirstTimeWelcomeChecker

/** Whether the first-run welcome has been completed. */
class IsFirstTimeWelcomeFinishedUseCase(@JvmField val repository: FirstTimeWelcomeChecker) {
    suspend operator fun invoke(): Boolean = repository.isFirstTimeWelcomeFinished() as Boolean
}
