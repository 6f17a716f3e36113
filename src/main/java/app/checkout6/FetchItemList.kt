/*
 * Loads order items only when enabled, and returns null when disabled or when loading throws.
 */
package app.checkout6

internal class FetchItemList(
    private val enabled: Boolean,
    private val state: SavedPaymentViewModel,
) {
    suspend fun run(): List<*>? {
        if (!enabled) {
            return null
        }
        return runCatching {
            state.paymentRepository.repository.loadOrderItems()
        }.getOrNull()
    }
}
