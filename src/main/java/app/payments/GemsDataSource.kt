package app.payments

import app.loader.PaginatedList
import runtime.AbstractUntypedDecoder

/** The customer's gems: balance, transaction history pages and the transfer fee (GemsRepository). */
interface GemsDataSource {
    suspend fun getGemsBalance(): Long

    suspend fun getGemsTransactions(lastRequested: AbstractUntypedDecoder, queryFilter: String): PaginatedList

    suspend fun getTransactionFee(): Discount
}
