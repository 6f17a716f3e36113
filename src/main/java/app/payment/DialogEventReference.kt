/*
 * Lets one class stand for several zero-argument view model callbacks: it is a Kotlin function
 * reference on PaymentMethodsViewModel, and invoke switches on kind to clear a dialog state or
 * restart collection.
 */
package app.payment

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to one of the view model's dialog callbacks, chosen by kind
internal class DialogEventReference(private val viewModel: PaymentMethodsViewModel, private val kind: Int) :
    FunctionReferenceImpl(
        0,
        viewModel,
        PaymentMethodsViewModel::class.java,
        when (kind) {
            /**
             * Kind 0 takes the else name, the same as kind 1, which matches invoke, where both
             * kinds clear loadingState2.
             */
            1 -> "insufficientGemsDialogDismissRequested"
            2 -> "paymentMethodNotAvailableDialogDismissRequested"
            3 -> "deleteConfirmationDialogDismissRequested"
            4 -> "initializationErrorTryAgainButtonClicked"
            else -> "insufficientGemsDialogDismissRequested"
        },
        when (kind) {
            1 -> "insufficientGemsDialogDismissRequested()V"
            2 -> "paymentMethodNotAvailableDialogDismissRequested()V"
            3 -> "deleteConfirmationDialogDismissRequested()V"
            4 -> "initializationErrorTryAgainButtonClicked()V"
            else -> "insufficientGemsDialogDismissRequested()V"
        },
        0
    ),
    () -> Any? {
    override fun invoke() {
        when (kind) {
            // loadingState2 is the flag that PaymentMethodListItemReference raises for an Active
            // gems option that lacks enough balance.
            0 -> viewModel.loadingState2.value = false
            1 -> viewModel.loadingState2.value = false
            2 -> viewModel.editModeState.value = false
            3 -> viewModel.errorState.value = BackPressed.INSTANCE
            else -> viewModel.startCollecting()
        }
    }
}
