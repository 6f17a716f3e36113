package app.coroutine3

import app.payment4.launchWithProgress
import app.ui.callback.ViewModelCallback
import wj.EventBus

internal class ButtonClickFunctionRef(
    private val viewModel: PhoneNumberViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Kind 0 triggers the event bus with the scope. Any other kind submits the phone number
        // with progress handling.
        if (kind == 0) {
            EventBus.trigger(viewModel.scope)
        } else {
            launchWithProgress(
                viewModel = viewModel,
                onError = ViewModelCallback(viewModel, 16),
                onFinished = ViewModelCallback(viewModel, 17),
            ) {
                submitPhoneNumber(viewModel)
            }
        }
    }
}
