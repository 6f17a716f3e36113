/*
 * Loads balances and gems concurrently, maps each balance to a Cdp, and appends one Gems entry
 * last.
 */
package app.earn

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun CdpViewModel.combineResults(): List<Any> = coroutineScope {
    val balanceDeferred = async { loadFlag() }
    val gemDeferred = async { awaitLoad() }
    // The gem fetch is already running while balances are awaited. Under coroutineScope, a failure
    // in either cancels the other.
    val cdps2 = balanceDeferred.await().map {
        Cdp(
            title = it.countryCode,
            id = it.id,
            countryAmount = CurrencyValue(it.currencySymbol, it.amount),
            tooltip = TooltipData(it.expiryInDays, it.countryCode),
        )
    }
    val gemBalance = Gems(gemDeferred.await())
    buildList {
        addAll(cdps2)
        add(gemBalance)
    }
}
