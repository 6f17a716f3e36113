/*
 * Wraps six no-argument actions of RecipientsContainerViewModel as a () -> Unit reference. The
 * action number picks both the reported method name and the effect of invoke. Depending on the
 * action, the reference publishes a container navigation event, emits a back-press event, or posts
 * whether back navigation is available.
 */
package app.recipient.details

import events.emitEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class NoArgActionReference(
    viewModel: RecipientsContainerViewModel,
    val action: Int,
) : FunctionReferenceImpl(
        0,
        viewModel,
        RecipientsContainerViewModel::class.java,
        methodName(action),
        signature(action),
        0,
    ),
    () -> Unit {
    /**
     * Actions 0 and 5 publish CLOSE, and so does any value above 5. Action 2 posts false and
     * action 3 posts true, so backNavigationAvailable is false while the first destination is
     * visible.
     */
    fun perform() {
        val close = ContainerNavigation.CLOSE
        when (action) {
            0 -> {
                (receiver as RecipientsContainerViewModel).navigationEvents.publish(close)
            }
            1 -> emitEvent((receiver as RecipientsContainerViewModel).backPresses)
            2 -> (receiver as RecipientsContainerViewModel).backNavigationAvailable.post(false)
            3 -> (receiver as RecipientsContainerViewModel).backNavigationAvailable.post(true)
            4 -> {
                (receiver as RecipientsContainerViewModel).navigationEvents.publish(ContainerNavigation.ALL_RECIPIENTS_REMOVED)
            }
            else -> {
                (receiver as RecipientsContainerViewModel).navigationEvents.publish(close)
            }
        }
    }

    override fun invoke() {
        perform()
    }

    companion object {
        // Name of the view model method this reference stands for.
        private fun methodName(action: Int): String =
            when (action) {
                1 -> "backButtonClicked"
                2 -> "firstDestinationVisible"
                3 -> "firstDestinationNotVisible"
                4 -> "onCloseAfterAllRecipientsRemoved"
                5 -> "noMoreBackNavigationDetected"
                else -> "closeButtonClicked"
            }

        private fun signature(action: Int): String =
            when (action) {
                1 -> "backButtonClicked()V"
                2 -> "firstDestinationVisible()V"
                3 -> "firstDestinationNotVisible()V"
                4 -> "onCloseAfterAllRecipientsRemoved()V"
                5 -> "noMoreBackNavigationDetected()V"
                else -> "closeButtonClicked()V"
            }
    }
}
