/*
 * Wraps one of CheckoutViewModel's no-argument actions, picked by an index from 0 to 27, as a
 * function reference bound to one view model, so it can be passed wherever a () -> Unit is
 * expected. The constructor gives FunctionReferenceImpl the action's name from methodName and its
 * JVM signature. invoke forwards to dispatch, which casts the stored receiver back and calls the
 * action for that index. Both when tables must map an index to the same action, or the reported
 * name will not describe what invoke runs.
 */
package app.checkout4

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to one of [CheckoutViewModel]'s screen actions, chosen by [index].
 */
class ScreenActionDispatcher(
    receiver: CheckoutViewModel,
    private val index: Int
) : FunctionReferenceImpl(
    0,
    receiver,
    CheckoutViewModel::class.java,
    methodName(index),
    methodName(index) + "()V",
    0
), Function0<Unit> {

    /**
     * The superclass stores the receiver untyped, so it has to be cast back to CheckoutViewModel
     * before any action can be called on it.
     */
    fun dispatch() {
        val viewModel = receiver as CheckoutViewModel
        // Index 0 calls deletePaymentMethodDialogDismissed. Index 27 and any index outside 0 to
        // 26, negatives included, reach else and call allRecipientsRemoved.
        when (index) {
            0 -> viewModel.deletePaymentMethodDialogDismissed()
            1 -> viewModel.kudaInformationDialogDismissRequested()
            2 -> viewModel.oneForYouVoucherInformationDialogDismissRequested()
            // Indexes 3 and 4 both call insufficientGemsDialogDismissRequested, so either number
            // gives the same action.
            3 -> viewModel.insufficientGemsDialogDismissRequested()
            4 -> viewModel.insufficientGemsDialogDismissRequested()
            5 -> viewModel.ftueModalDismissed()
            6 -> viewModel.shareButtonClicked()
            7 -> viewModel.buyNowButtonClicked()
            8 -> viewModel.useAnotherButtonClicked()
            9 -> viewModel.signInButtonClicked()
            10 -> viewModel.bottomViewExpandButtonClicked()
            11 -> viewModel.onVerifyEmailButtonClick()
            12 -> viewModel.deletePromoCodeButtonClicked()
            13 -> viewModel.faqButtonClicked()
            14 -> viewModel.oneForYouVoucherKnowMoreButtonClicked()
            15 -> viewModel.kudaBankKnowMoreButtonClicked()
            16 -> viewModel.onGoToProductsButtonClick()
            17 -> viewModel.onPaymentsErrorTryAgainButtonClick()
            18 -> viewModel.applyPromoCodeButtonClicked()
            19 -> viewModel.onCalraTorCloseButtonClick()
            20 -> viewModel.onVerifyPhoneClicked()
            21 -> viewModel.onVerifyEmailAndPhoneClicked()
            22 -> viewModel.retryInitializationButtonClicked()
            23 -> viewModel.claimButtonClicked()
            24 -> viewModel.promoCodeWarningDialogDismissRequested()
            25 -> viewModel.onEditSuccess()
            26 -> viewModel.onPaymentModalClosed()
            else -> viewModel.allRecipientsRemoved()
        }
    }

    /**
     * Calling the reference as a Function0 runs dispatch, so both entry points behave the same.
     */
    override fun invoke() {
        dispatch()
    }

    companion object {
        /**
         * This runs inside the superclass constructor arguments, before any instance exists, so it
         * sits in the companion. Its result is also joined with the descriptor ()V, meaning no
         * parameters and a void return.
         */
        private fun methodName(index: Int): String = when (index) {
            // Index 0 has no case of its own and gets deletePaymentMethodDialogDismissed from
            // else, as do negatives and values of 28 and up.
            1 -> "kudaInformationDialogDismissRequested"
            2 -> "oneForYouVoucherInformationDialogDismissRequested"
            3 -> "insufficientGemsDialogDismissRequested"
            4 -> "insufficientGemsDialogDismissRequested"
            5 -> "ftueModalDismissed"
            6 -> "shareButtonClicked"
            7 -> "buyNowButtonClicked"
            8 -> "useAnotherButtonClicked"
            9 -> "signInButtonClicked"
            10 -> "bottomViewExpandButtonClicked"
            11 -> "onVerifyEmailButtonClick"
            12 -> "deletePromoCodeButtonClicked"
            13 -> "faqButtonClicked"
            14 -> "oneForYouVoucherKnowMoreButtonClicked"
            15 -> "kudaBankKnowMoreButtonClicked"
            16 -> "onGoToProductsButtonClick"
            17 -> "onPaymentsErrorTryAgainButtonClick"
            18 -> "applyPromoCodeButtonClicked"
            19 -> "onCalraTorCloseButtonClick"
            20 -> "onVerifyPhoneClicked"
            21 -> "onVerifyEmailAndPhoneClicked"
            22 -> "retryInitializationButtonClicked"
            23 -> "claimButtonClicked"
            24 -> "promoCodeWarningDialogDismissRequested"
            25 -> "onEditSuccess"
            26 -> "onPaymentModalClosed"
            // Index 27 is listed here, while dispatch reaches allRecipientsRemoved for it only
            // through its else branch.
            27 -> "allRecipientsRemoved"
            else -> "deletePaymentMethodDialogDismissed"
        }
    }
}
