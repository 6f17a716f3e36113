/*
 * Suspendable call that forwards its stored item and mode to the view model's dispatch and returns
 * the result.
 */
package app.checkout6

import app.payment.PaymentItem

internal class DispatchRequest(
    private val state: SavedPaymentViewModel,
    private val param: PaymentItem,
    private val mode: Int,
) {
    suspend fun run(): Any? {
        return state.dispatch(param, mode)
    }
}
