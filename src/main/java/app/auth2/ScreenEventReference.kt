/*
 * Pairs an AuthViewModel with a type code to form a callable reference. Calling it runs one
 * view-model action, and the same code chooses the reported function name.
 */
package app.auth2

import wj.EventBus
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to one of AuthViewModel's no-argument actions, chosen by type.
class ScreenEventReference(receiver: AuthViewModel, private val type: Int) :
    FunctionReferenceImpl(0, receiver, AuthViewModel::class.java, referenceName(type), "${referenceName(type)}()V", 0),
    () -> Any? {
    fun dispatchEvent() {
        val closeEvent = CloseState.close
        // Codes 0 and 5, and any unknown code, send the close event. Code 2 sets loading to false
        // and code 3 sets it to true.
        when (type) {
            0 -> { (receiver as AuthViewModel).sendViewEvent(closeEvent) }
            1 -> { EventBus.send((receiver as AuthViewModel).navigationEvents) }
            2 -> { (receiver as AuthViewModel).isLoading.value = false }
            3 -> { (receiver as AuthViewModel).isLoading.value = true }
            4 -> { (receiver as AuthViewModel).dialogState.value = HiddenState.hidden }
            else -> { (receiver as AuthViewModel).sendViewEvent(closeEvent) }
        }
    }

    override fun invoke() {
        dispatchEvent()
    }

    companion object {
        /**
         * Uses the same codes as dispatchEvent. Unknown codes map to closeButtonClicked, matching
         * its close fallback.
         */
        private fun referenceName(type: Int): String {
            return when (type) {
                1 -> "backButtonClicked"
                2 -> "firstDestinationVisible"
                3 -> "firstDestinationNotVisible"
                4 -> "vipDialogDismissRequested"
                5 -> "noMoreBackNavigationDetected"
                else -> "closeButtonClicked"
            }
        }
    }
}
