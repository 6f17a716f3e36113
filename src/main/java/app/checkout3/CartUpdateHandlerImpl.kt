/*
 * Decides what to do after a cart change from an optional item count. A null count, or a count the
 * checker reports as unchanged, runs the callback. A changed count instead sets cartUpdatedFlow to
 * true and skips the callback. The flag is private and only ever set to true here, and a StateFlow
 * does not re-emit an equal value, so later changes produce no new emission.
 */
package app.checkout3

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.checkout.CartItemCountChecker

class CartUpdateHandlerImpl(
    val isCartUpdatedUseCase: CartItemCountChecker
) : CartPromotions {

    private val cartUpdatedState = MutableStateFlow(false)
    override val cartUpdatedFlow: StateFlow<Boolean> = cartUpdatedState

    override suspend fun handleCartUpdate(
        integer: Int?, callback: () -> Unit
    ) {
        when (integer) {
            null -> callback()
            else -> if (isCartUpdatedUseCase.hasItemCountChanged(integer)) {
                cartUpdatedState.value = true
            } else {
                callback()
            }
        }
    }

}
