package app.editinfo

import wj.EventBus

// kind: 1 back button, 2 first destination visible, 3 first destination hidden, otherwise close.
class BackNavigationHandler(private val receiver: EditInfoViewModel, val kind: Int) :
    () -> Unit {
    override fun invoke() {
        // Any kind other than 1 to 3, including 0 and negatives, emits ProfileNavigationEvent.
        when (kind) {
            1 -> EventBus.notifyBack(this.receiver.channel)
            2 -> this.receiver.isLoading.m(false)
            3 -> this.receiver.isLoading.m(true)
            else -> this.receiver.eventFlow.o(ProfileNavigationEvent)
        }
    }
}
