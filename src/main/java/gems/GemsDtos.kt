package gems

import kotlinx.serialization.Serializable

/** GET gems: the signed-in customer's gems balance. */
@Serializable
data class GemBalanceResponseDto(val balance: Long)

/** GET gems/fees: the fee of a gems transfer, a percentage (PERCENT_FEE) or a fixed amount (FIXED_FEE). */
@Serializable
data class GemFeesResponseDto(val feeType: String, val amount: Long)

/** One entry of the gems history. */
@Serializable
data class GemTransactionDto(
    val id: Long,
    val amount: Long,
    val type: String? = null,
    val status: String? = null,
    val recipientEmail: String? = null,
    val senderEmail: String? = null,
    val createdDate: String? = null,
)

/** GET gems/transactions: one page of the gems history. */
@Serializable
data class GemTransactionsResponseDto(
    val items: List<GemTransactionDto> = emptyList(),
    val page: Int,
    val hasMore: Boolean,
)
