package app.melviren

internal class ButtonClickReference(
    private val receiver: MelviRenFormViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // kind 0 calls countryButtonClicked. Any other value runs SubmitCoroutine through
        // launchWithProgress with its error and progress callbacks.
        when (kind) {
            0 -> receiver.countryButtonClicked()
            else -> receiver.launchWithProgress(
                onError = receiver::newClassRoomRow,
                onProgress = receiver::getStage,
                action = { SubmitCoroutine(receiver).run() },
            )
        }
    }
}
