/*
 * Shows the first-time modal with price items, but only if CDP is available and the freshly
 * fetched CDP data reports it is ready.
 */
package app.earn

import kotlinx.coroutines.CoroutineScope

class PurchaseCheckCoroutine(
    private val owner: CdpViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!owner.cdpAvailability.isAvailable(false)) return
        // Fetching with true is done only after the availability check passes. If either check
        // fails, listState is left unchanged.
        val cdp = owner.cdpRepository.dataSource.fetch(true)
        if (!cdp.isReady) return
        val priceItems = owner.priceListProvider.buildPriceItems()
        owner.listState.value = FtueModalVisible(priceItems)
    }
}
