/*
 * Picks the wallet or shop destination from the view model's authenticated flag. The
 * RedirectionHolder argument is never read.
 */
package app.cdp.wallet

import app.help.RedirectionHolder

class AuthResultDispatcher(
    private val viewModel: CdpWalletViewModel
) : Function1<RedirectionHolder, Unit> {

    override fun invoke(holder: RedirectionHolder) {
        if (viewModel.authenticated) {
            viewModel.sendViewEvent(WalletDestination.INSTANCE)
        } else {
            viewModel.sendViewEvent(ShopDestination.INSTANCE)
        }
    }
}
