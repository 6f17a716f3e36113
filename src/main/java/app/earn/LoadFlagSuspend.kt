/*
 * Returns an empty list unless isAvailable(false) holds; otherwise it fetches balances.
 */
package app.earn

suspend fun CdpViewModel.loadFlag(): List<CdpBalance> {
    if (!cdpAvailability.isAvailable(false)) return emptyList()
    return balanceSource.repository.fetchBalances()
}
