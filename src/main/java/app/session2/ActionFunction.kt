package app.session2

import app.model.PurchaseResults

internal class ActionFunction(private val viewModel: ClaimViewModel) : () -> Unit {
    override fun invoke() {
        // Posts a purchase result asking for a refresh, then closes the screen.
        viewModel.shopNotifier.purchaseEvents.post(PurchaseResults.create(shouldRefresh = true))
        viewModel.eventFlow.trySend(CloseNavigation.INSTANCE)
    }
}
