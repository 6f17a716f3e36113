package app.splash

import app.startup.ScheduleState
import com.seltavan.common.launchWithCallbacks
import kotlin.coroutines.Continuation

/**
 * What the splash shows about an app upgrade (SplashViewModel.upgradeState, drawn by
 * SplashContentLambda kind 0): nothing ([ProfileNavigationEvent]) or the upgrade prompt
 * ([ForceUpdateResult]).
 */
sealed interface Function2Like

/** No upgrade prompt is shown. */
object ProfileNavigationEvent : Function2Like

/** The upgrade prompt: [isForced] leaves no "not now"; [message] is the server's upgrade text. */
data class ForceUpdateResult(val isForced: Boolean, val message: String) : Function2Like

/** SplashViewModel's event once every start-up step has run: the splash hands over to the dashboard. */
object MessageBase

/** A failed start-up: the retry button shows again and the error is reported in the error dialog. */
class StartupErrorBlock(
    private val viewModel: SplashViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.showRetry.value = true
        viewModel.setError(error)
    }
}

/**
 * The push-token step of the start-up ([ScheduleState.PushToken]): the stored push token is sent to
 * the server in the application scope, so the splash does not wait for it.
 */
class PushTokenBlock(
    private val viewModel: SplashViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val useCase = viewModel.updatePushTokenUseCase
        useCase.applicationScope.launchWithCallbacks { useCase.notificationsRepository.fetchStoredToken() }
    }
}
