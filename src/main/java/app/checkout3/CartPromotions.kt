package app.checkout3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import payment2.DirectPaymentRepository

/**
 * The payment forms' "cart updated during payment" dialog helper (cartUpdatedDuringPaymentDialogHelper);
 * implemented by CartUpdateHandlerImpl.
 */
interface CartPromotions {
    /** True once the cart's item count changed while the payment was being made. */
    val cartUpdatedFlow: StateFlow<Boolean>

    /** Runs [callback] unless the cart's item count changed from [integer]. */
    suspend fun handleCartUpdate(integer: Int?, callback: () -> Unit)

    /** The flag to watch while paying through [payment]. */
    fun observe(payment: DirectPaymentRepository): Flow<Boolean> = cartUpdatedFlow
}
