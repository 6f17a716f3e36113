/*
 * Runs the splash screen's startup sequence. onInitialize launches a progress-wrapped coroutine
 * whose errors go to a separate handler. runInitialization then schedules the measured startup
 * steps in a fixed order: token login, then either logout or push token, then language. After
 * those steps it tracks startup events, starts measurement on a fresh start, and sends a message
 * on eventFlow.
 */
package app.splash

import app.analytics.event.ScreenName
import app.analytics3.UpdateEventTracker as CheckoutActionType
import app.analytics3.ClickTracker as DisplayType
import app.checkout.AppInitializer as AnalyticsSession
import app.checkout.AppUpgradeHolder
import app.checkout.LanguageDependencies
import app.checkout.LoginWithTokenUseCase
import app.checkout.NotificationsDependencies
import app.checkout.SignOutHandler
import app.payment4.launchWithProgress
import app.startup.AppActions
import app.startup.AppInitMeasurementHelper
import app.startup.AppStartup
import app.startup.ScheduleState
import app.ui.state.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import wj.EventBus

class SplashViewModel(
    val loginWithAuthTokenUseCase: LoginWithTokenUseCase,
    val logoutUseCase: SignOutHandler,
    val initializeUseCase: AnalyticsSession,
    val getAppUpgradeStrategyUseCase: AppUpgradeHolder,
    val forceUpdateShownEventUseCase: CheckoutActionType,
    val genericClickedEventUseCase: DisplayType,
    val getLanguageUseCase: LanguageDependencies,
    val languageSetNotifier: AppActions,
    private val appInitializationAfterRestoreHelper: AppStartup,
    val appInitMeasurementHelper: AppInitMeasurementHelper,
    val updatePushTokenUseCase: NotificationsDependencies
) : BaseViewModel() {

    override fun getScreenName(): ScreenName = ScreenName.Splash

    private val forceUpdateDestination = ScreenName.ForceUpdate

    val showRetry = MutableStateFlow(false)

    // The names the splash helpers use for the two trackers.
    val updateEventTracker: DisplayType get() = genericClickedEventUseCase
    val analyticsTracker: CheckoutActionType get() = forceUpdateShownEventUseCase
    val upgradeState = MutableStateFlow<Function2Like>(ProfileNavigationEvent)

    val events = EventBus.create<Unit>()

    override fun onInitialize() {
        // The coroutine runs through launchWithProgress, and any error it throws is handed to
        // StartupErrorBlock instead of stopping the block.
        launchWithProgress(
            onError = StartupErrorBlock(this, null),
            block = DelayedUpgradeCoroutine(this)
        )
    }

    override fun load() {
        // No-op
    }

    // Each startup step is measured; a failed login falls back to logout and skips the push token update.
    suspend fun runInitialization(isRestored: Boolean) {
        // runCatching also catches CancellationException, so the failure has to be inspected
        // before it is treated as a login failure.
        val schedulingResult = runCatching {
            appInitMeasurementHelper.schedule(ScheduleState.LoginWithAuthToken, ExecuteTaskCoroutine(this))
        }
        // Cancellation is rethrown here so that a cancelled coroutine ends the sequence instead of
        // scheduling a logout.
        schedulingResult.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // Exactly one of this branch and the next runs. For example, if login throws an
        // IOException, Logout is scheduled and PushToken is not; if login succeeds, only PushToken
        // is scheduled.
        if (schedulingResult.exceptionOrNull() != null) {
            appInitMeasurementHelper.schedule(ScheduleState.Logout, RunLoaderCoroutine(this))
        }
        if (schedulingResult.isFailure.not()) {
            appInitMeasurementHelper.schedule(ScheduleState.PushToken, PushTokenBlock(this, null))
        }
        // Language is scheduled in both cases, after the login outcome has been handled.
        appInitMeasurementHelper.schedule(ScheduleState.Language, RefreshTokenCoroutine(this))
        appInitializationAfterRestoreHelper.trackStartupEvents()
        // Measurement starts only when isRestored is false.
        if (!isRestored) {
            appInitMeasurementHelper.startMeasurement()
        }
        // Sent last, once every earlier step has returned without throwing.
        eventFlow.trySend(MessageBase)
    }
}
