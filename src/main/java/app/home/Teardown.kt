package app.home

import app.calrator.gate.DefaultStateProvider
import app.calrator.gate.ProofFlagSupplier

internal open class Teardown(private val owner: ShopViewModel) {
    suspend fun run() {
        // The home card is marked shown first (Nigeria or Egypt), then the card is cleared. After
        // that promptJob is cancelled, or skipped when null, and the close click is reported.
        owner.calraTorManager.runGuarded(ProofFlagSupplier(owner.calraTorManager, 0), ProofFlagSupplier(owner.calraTorManager, 1), DefaultStateProvider.NO_OP_FLAG)
        owner.promptState.value = null
        owner.promptJob?.cancel()
        owner.sendCalraTorCardCloseClickedEventUseCase.trackScreen(owner.shopSection)
    }
}
