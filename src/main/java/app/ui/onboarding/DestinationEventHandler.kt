package app.ui.onboarding

import app.welcome.CloseAction
import wj.EventBus.trigger

// mode: 0 first destination visible, 1 first destination not visible, 2 close button clicked,
// 3 back button clicked, otherwise no more back navigation detected
class DestinationEventHandler(private val viewModel: WelcomeViewModel, private val mode: Int) : () -> Unit {

    override fun invoke() {
        // Mode 0 clears loading and mode 1 sets it; any unknown mode closes, like mode 2.
        when (mode) {
            0 -> viewModel.finishing.value = false
            1 -> viewModel.finishing.value = true
            2 -> viewModel.eventFlow.trySend(CloseAction.INSTANCE)
            3 -> trigger(viewModel.scope)
            else -> viewModel.eventFlow.trySend(CloseAction.INSTANCE)
        }
    }

}
