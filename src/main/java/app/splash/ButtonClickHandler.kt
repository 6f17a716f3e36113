/*
 * Maps a splash-screen button press to view-model work using the action id fixed at construction,
 * and invoking the object runs handleClick. Both tracked branches record the click under the view
 * model's screen name before they act.
 */
package app.splash

import app.analytics.event.EventName
import app.payment4.launchWithProgress
import wj.EventBus.send as emitEvent

/**
 * Click handler for the splash screen buttons:
 * 0 = retry, 1 = ignore the upgrade, anything else = upgrade.
 */
class ButtonClickHandler(
    private val receiver: SplashViewModel,
    private val actionId: Int
) : () -> Unit {

    fun handleClick() {
        when (this.actionId) {
            0 -> {
                this.receiver.showRetry.value = false
                val viewModel = this.receiver
                // Retry hides its prompt, then reruns the upgrade flow under a 30-second cap and
                // hands failures to StartupErrorBlock.
                viewModel.launchWithProgress(onError = StartupErrorBlock(viewModel, null), block = DelayedUpgradeCoroutine(viewModel))
            }
            1 -> {
                this.receiver.updateEventTracker.trackScreenClick(this.receiver.screenName, EventName.NOT_NOW)
                this.receiver.upgradeState.value = ProfileNavigationEvent
                this.receiver.launchWithProgress(block = CheckUpgradeCoroutine(this.receiver))
            }
            else -> {
                this.receiver.updateEventTracker.trackScreenClick(this.receiver.screenName, EventName.UPDATE)
                emitEvent(this.receiver.events)
            }
        }
    }

    override fun invoke() {
        this.handleClick()
    }
}
