package app.checkout5

import app.model.LoadedBundles

// kind 0 handles "try again", any other kind handles "contact us"
class ActionReference(
    private val receiver: ProfileNavigationEvent,
    val kind: Int,
) : () -> Unit {

    /**
     * Each call sends one event, so calling twice sends it twice.
     */
    override fun invoke() {
        when (kind) {
            0 -> receiver.retryEvent.send(ChannelDto)
            else -> receiver.contactUsEvent.send(LoadedBundles.PaymentFailed)
        }
    }
}
