/*
 * Runs one of two button actions chosen by kind: 0 triggers the view model's event channel through
 * EventBus, and any other value submits the phone number with progress plus success and error
 * adapters.
 */
package app.coroutine3

import app.payment4.launchWithProgress
import app.bundle.DialogCallbackAdapter
import wj.EventBus

internal class ButtonClickFunctionRef(
    private val viewModel: PhoneNumberViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) {
            EventBus.trigger(viewModel.eventChannel)
        } else {
            viewModel.launchWithProgress(
                DialogCallbackAdapter(viewModel, 17) as suspend (Boolean) -> Unit,
                DialogCallbackAdapter(viewModel, 16) as suspend (Throwable) -> Unit,
            ) {
                submitPhoneNumber(viewModel)
            }
        }
    }
}
