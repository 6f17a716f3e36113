/*
 * Runs the splash startup sequence: it stamps the start time on the measurement helper, loads
 * configuration, then fetches the upgrade strategy, with each step timed under its InitStep. A
 * forced or optional upgrade starts a tracking job on the analytics tracker's scope and publishes
 * ForceUpdateResult with its flag and message to upgradeState. NoUpgrade instead reruns
 * initialization with false.
 */
package app.splash

import java.time.ZonedDateTime.now
import com.seltavan.common.launchWithCallbacks as launchSafely
import kotlinx.coroutines.CoroutineScope
import app.startup.ScheduleRunner as AppInitMeasurementHelperImpl
import app.startup.ScheduleState as InitStep
import tracking.TrackUpgradePromptCoroutine
import app.model.Force as ForceUpgrade
import app.model.NoUpdate as NoUpgrade
import app.model.Optional as OptionalUpgrade
import app.model.ErrorBase as UpgradeStrategy

class UpgradeFlowCoroutine(
    private val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (this.viewModel.appInitMeasurementHelper as AppInitMeasurementHelperImpl).startTime = now()
        (this.viewModel.appInitMeasurementHelper as AppInitMeasurementHelperImpl).measure(InitStep.InitializeUseCase, LoadConfigCoroutine(this.viewModel))

        val h = (this.viewModel.appInitMeasurementHelper as AppInitMeasurementHelperImpl).measure(InitStep.AppUpgradeStrategy, FetchUpgradeStatusCoroutine(scope, this.viewModel)) as UpgradeStrategy
        if (h is ForceUpgrade) {
            val tracker = this.viewModel.analyticsTracker
            val screenName = this.viewModel.screenName
            // The same flag goes to both the tracker and ForceUpdateResult: true here, false for
            // an optional upgrade.
            tracker.scope.launchSafely(block = TrackUpgradePromptCoroutine(tracker, screenName, true, null))
            this.viewModel.upgradeState.value = ForceUpdateResult(true, h.errorMessage)
        } else if (h is OptionalUpgrade) {
            val tracker = this.viewModel.analyticsTracker
            val screenName = this.viewModel.screenName
            tracker.scope.launchSafely(block = TrackUpgradePromptCoroutine(tracker, screenName, false, null))
            this.viewModel.upgradeState.value = ForceUpdateResult(false, h.message)
        } else if (h == NoUpgrade) {
            this.viewModel.runInitialization(false)
        }
    }
}
