/*
 * Implements a parameterless action bound to the payment methods view model, whose behaviour is
 * chosen by kind. The retry branch repeats the load-and-notify job that onInitialize runs, with
 * the same refresh and error effects, but does not set subtitle again.
 */
package app.seamless.state

import app.payment4.launchWithProgress
import kotlinx.coroutines.withContext

// kind 0 dismisses the "payment method not available" dialog; any other kind retries loading the methods
class ViewModelActionReference(
    private val viewModel: PaymentMethodsViewModel, private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) viewModel.showUnavailableDialog.value = false else viewModel.launchWithProgress(
            RefreshToggleEffect(
                viewModel, null
            ) as suspend (Boolean) -> Unit, ErrorEffect(viewModel, null) as suspend (Throwable) -> Unit
        ) {
            withContext(viewModel.dispatcherProvider.secondary) {
                // The list is reassigned before notifyPaymentMethodsShown, because that call reads
                // paymentMethodList through fetchPaymentMethods.
                viewModel.paymentMethodList = viewModel.loadPaymentGroup().channels as List<app.model.PaymentChannel>
                viewModel.notifyPaymentMethodsShown()
            }
        }
    }
}
