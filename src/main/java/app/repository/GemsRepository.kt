package app.repository

import api.GemsApi
import app.loader.AbstractUntypedDecoder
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
    private val gemsBalanceCache: ValueChangeListenerAdapter,
) : GemsDataSource {
    /**
     * Emits Loading before the request and Value with the final balance afterwards.
     */
    override suspend fun getGemsBalance(): Long = runCatching {
        gemsBalanceCache.notify(Loading)
        gemsService.getGemBalance().balance
    }.getOrElse { throwable ->
        // A 404 counts as a zero balance
        if (throwable is AppError.Network.ApiError && throwable.code == 404) {
            0L
        } else {
            // A cancelled request is rethrown without emitting Error, so the last state listeners
            // saw remains Loading.
            if (throwable !is CancellationException) {
                gemsBalanceCache.notify(Error(throwable))
            }
            throw throwable
        }
    }.also {
        // Runs for both a fetched balance and the 404 fallback.
        gemsBalanceCache.notify(Value(it))
    }

    override suspend fun getGemsTransactions(
        lastRequested: AbstractUntypedDecoder,
        queryFilter: String
    ): PaginatedList<GemsTransactionHistoryEntry> {
        // The first load requests page 0. A NextPage carries the page index as an Int.
        val currentPage = when (lastRequested) {
            is PagingLoading -> {
                0
            }
            is NextPage -> {
                lastRequested.value as Int
            }
        }
        // The page size is fixed at 20 entries.
        val response = gemsService.getGemTransactions(20, currentPage, queryFilter)
        return PaginatedList(
            items = response.items.map {
                GemsTransactionHistoryEntry(
                    id = it.id.toString(),
                    amount = it.amount,
                    type = GemsTransactionType.values().firstOrNull { type -> type.value == it.type } ?: GemsTransactionType.Unknown,
                    status = GemsTransactionStatus.values().firstOrNull { status -> status.value == it.status } ?: GemsTransactionStatus.Unknown,
                    recipientEmail = it.recipientEmail,
                    senderEmail = it.senderEmail,
                    createdDate = it.createdDate,
                )
            },
            nextPage = if (response.hasMore) NextPage(value = response.page + 1) else null
        )
    }

    override suspend fun getTransactionFee(): Discount {
        val response = gemsService.getGemFees()
        // Any feeType other than these two throws an IllegalStateException.
        return when (response.feeType) {
            "PERCENT_FEE" -> PercentDiscount(response.amount)
            "FIXED_FEE" -> FixedDiscount(response.amount)
            else -> error("invalid feeType value")
        }
    }
}
