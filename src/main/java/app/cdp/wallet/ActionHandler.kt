/*
 * Wraps one view-model action as a no-argument function, chosen by the integer given at
 * construction and run on each invoke.
 */
package app.cdp.wallet

class ActionHandler(
    private val viewModel: CdpWalletViewModel,
    private val actionType: Int
) : Function0<Unit> {

    // Forwards the action selected by index to the view model.
    override fun invoke() {
        when (actionType) {
            0 -> viewModel.onAuthFlowDismissed()
            1 -> viewModel.onViewWalletClicked()
            2 -> viewModel.onSignInOrSignUpButtonClicked()
            3 -> viewModel.onContinueShoppingButtonClicked()
            // Index 4 and any unmapped index both end in okButtonClicked.
            4 -> viewModel.okButtonClicked()
            else -> viewModel.okButtonClicked()
        }
    }
}
