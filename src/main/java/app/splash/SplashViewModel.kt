package app.splash

import app.analytics.event.ScreenName
import app.analytics3.CheckoutActionType
import app.analytics3.DisplayType
import app.checkout.AnalyticsSession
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
import kotlinx.coroutines.flow.MutableStateFlow
import wj.EventBus

internal class SplashViewModel(
    private val loginWithAuthTokenUseCase: LoginWithTokenUseCase,
    private val logoutUseCase: SignOutHandler,
    private val initializeUseCase: AnalyticsSession,
    private val getAppUpgradeStrategyUseCase: AppUpgradeHolder,
    private val forceUpdateShownEventUseCase: CheckoutActionType,
    private val genericClickedEventUseCase: DisplayType,
    private val getLanguageUseCase: LanguageDependencies,
    private val languageSetNotifier: AppActions,
    private val appInitializationAfterRestoreHelper: AppStartup,
    private val appInitMeasurementHelper: AppInitMeasurementHelper,
    private val updatePushTokenUseCase: NotificationsDependencies
) : BaseViewModel() {

    override val screenName: ScreenName
        get() = ScreenName.Splash

    private val forceUpdateDestination = ScreenName.ForceUpdate

    private val forceUpdateShownState = MutableStateFlow(false)
    private val languageState = MutableStateFlow<ProfileNavigationEvent>(ProfileNavigationEvent)

    private val eventBus = EventBus.create()

    override fun onInitialize() {
        // A startup failure is shown as an error popup.
        launchWithProgress(
            onFailure = { message ->
                sendViewEvent(ShowErrorPopup(message))
            },
            onSuccess = { startupState ->
                updateStartupState(startupState)
            }
        )
    }

    override fun load() {
        // No-op
    }

    // Each startup step is measured; a failed login falls back to logout and skips the push token update.
    private suspend fun runInitialization(isRestored: Boolean) {
        // Any exception thrown while scheduling the login step is caught here and decides the
        // branch below.
        val schedulingResult = runCatching {
            appInitMeasurementHelper.schedule(ScheduleState.LoginWithAuthToken, ExecuteTaskCoroutine(this, null))
        }
        if (schedulingResult.exceptionOrNull() != null) {
            // This call is not wrapped, so a failure during logout propagates out of this method.
            appInitMeasurementHelper.schedule(ScheduleState.Logout, RunLoaderCoroutine(this, null))
        }
        if (schedulingResult.isFailure.not()) {
            appInitMeasurementHelper.schedule(ScheduleState.PushToken, PushTokenBlock(this, null))
        }
        // The language step runs whichever branch ran above, so the language is loaded even after
        // a logout.
        appInitMeasurementHelper.schedule(ScheduleState.Language, RefreshTokenCoroutine(this, null))
        appInitializationAfterRestoreHelper.trackStartupEvents()
        // Startup measurement begins only on a fresh start; a restored process skips it, though
        // startup events above are tracked either way.
        if (!isRestored) {
            appInitMeasurementHelper.startMeasurement()
        }
        // Sent only after every scheduled step has returned.
        eventFlow.trySend(MessageBase)
    }
}
