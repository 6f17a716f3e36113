/*
 * Fetches the gem balance, a paged transaction history and the transfer fee from the gems API, and
 * turns the replies into payment-layer models. Balance loads also push states into the shared
 * balance cache so listeners can follow them: first Loading, then either Value or Error. Transfers
 * and cache clearing pass straight through to the API and the cache.
 */
package app.repository

import api.GemsApi
import app.network.dto.TransferGemsRequestBodyDto
import runtime.AbstractUntypedDecoder
import app.loader.NextPage
import app.loader.PagingLoading
import app.loader.PaginatedList
import app.model.Error
import app.model.Loading
import app.model.Value
import app.payments.Discount
import app.payments.FixedDiscount
import app.payments.GemsDataSource
import app.payments.GemsTransactionHistoryEntry
import app.payments.GemsTransactionStatus
import app.payments.GemsTransactionType
import app.payments.PercentDiscount
import app.prefs.ValueChangeListenerAdapter
import com.seltavan.common.AppError
import java.util.concurrent.CancellationException

class GemsRepository(
    private val gemsService: GemsApi,
    val gemsBalanceCache: ValueChangeListenerAdapter,
) : GemsDataSource {
    /**
     * Loading is published before the call, and the trailing also block publishes Value(balance).
     * A 404 ends in Value(0). Other failures publish Error and are rethrown, so no Value follows
     * them.
     */
    override suspend fun getGemsBalance(): Long = runCatching {
        gemsBalanceCache.notify(Loading.INSTANCE)
        gemsService.getGemBalance().balance
    }.getOrElse { throwable ->
        // A 404 counts as a zero balance
        if (throwable is AppError.Network.ApiError && throwable.code == 404) {
            0L
        } else {
            // Cancellation is rethrown without an Error state, so listeners are left at Loading.
            if (throwable !is CancellationException) {
                gemsBalanceCache.notify(Error(throwable))
            }
            throw throwable
        }
    }.also {
        gemsBalanceCache.notify(Value(it))
    }

    override suspend fun getGemsTransactions(
        lastRequested: AbstractUntypedDecoder,
        queryFilter: String
    ): PaginatedList {
        // PagingLoading marks the first request and maps to page 0. Any other state must be a
        // NextPage holding an Int, or the cast throws.
        val currentPage = when (lastRequested) {
            is PagingLoading -> {
                0
            }
            else -> {
                (lastRequested as NextPage).value as Int
            }
        }
        // Pages hold 20 items. When hasMore is set, the next key is response.page + 1, so page 2
        // yields NextPage(3); null marks the last page.
        val response = gemsService.getGemTransactions(20, currentPage, queryFilter)
        return PaginatedList(
            ArrayList(response.items.map {
                // Type or status codes with no matching enum value become Unknown, so the page
                // still loads.
                GemsTransactionHistoryEntry(
                    it.id.toString(),
                    it.amount,
                    GemsTransactionType.values().firstOrNull { type -> type.value == it.type } ?: GemsTransactionType.Unknown,
                    GemsTransactionStatus.values().firstOrNull { status -> status.value == it.status } ?: GemsTransactionStatus.Unknown,
                    it.recipientEmail,
                    it.senderEmail,
                    it.createdDate,
                )
            }),
            if (response.hasMore) NextPage(response.page + 1) else null
        )
    }

    override suspend fun getTransactionFee(): Discount {
        val response = gemsService.getGemFees()
        // Any feeType other than these two strings throws IllegalStateException through error().
        return when (response.feeType) {
            "PERCENT_FEE" -> PercentDiscount(response.amount)
            "FIXED_FEE" -> FixedDiscount(response.amount)
            else -> error("invalid feeType value")
        }
    }

    /** Sends gems to the account with the body's email (POST gems/send). */
    suspend fun transferGemsWorkAccount(body: TransferGemsRequestBodyDto) = gemsService.sendGems(body)

    /** Forgets the cached balance state (on sign-out). */
    suspend fun clearStorage() = gemsBalanceCache.clear()
}
