package app.faq3

import wj.EventBus

public class NavigationActions internal constructor(
    private val receiver: NorlaRioContentViewModel,
    private val index: Int
) : () -> Unit {
    // 0: close button, 1: back button, 2: first destination visible,
    // 3: first destination not visible, else: no more back navigation
    override fun invoke() {
        when (this.index) {
            // Closing and running out of back navigation both send the same close event.
            0 -> this.receiver.sendViewEvent(ProfileNavigationEvent.INSTANCE)
            // Back presses go through the event bus instead.
            1 -> EventBus.dispatch(this.receiver.backPresses)
            2 -> this.receiver.showBackButton.value = false
            3 -> this.receiver.showBackButton.value = true
            else -> this.receiver.sendViewEvent(ProfileNavigationEvent.INSTANCE)
        }
    }
}
