package app.checkout3

import kotlinx.coroutines.flow.StateFlow

/** The payment screens' check that the cart did not change during payment (CartUpdateHandlerImpl). */
interface CartPromotions {
    val cartUpdatedFlow: StateFlow<Boolean>

    suspend fun handleCartUpdate(integer: Int?, callback: () -> Unit)
}
