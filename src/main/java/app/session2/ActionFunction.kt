package app.session2

import app.purchase.PurchaseFinishedResult

internal class ActionFunction(private val viewModel: ClaimViewModel) : () -> Unit {
    override fun invoke() {
        // Tells the shop a free item was claimed (it refreshes), then closes the screen.
        viewModel.shopNotifier.scope.tryEmit(PurchaseFinishedResult(false, false, true))
        viewModel.eventFlow.trySend(CloseNavigation.INSTANCE)
    }
}
