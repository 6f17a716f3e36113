package app.payments

import app.checkout.CartSummary
import app.model.AddToCartData
import app.model.UpdateCartItemData

/** The cart repository; app.repository.CheckoutRepository implements it. */
interface CheckoutService {
    /** Adds an item to the cart. */
    suspend fun submitAddress(data: AddToCartData)

    suspend fun fetchCart(): CartSummary

    /** Removes the cart item with [id]. */
    suspend fun addItem(id: String): CartSummary

    /** Reorders the order with reference [id]. */
    suspend fun applyVoucher(id: String)

    /** Updates an item's quantity or recipient. */
    suspend fun addProduct(data: UpdateCartItemData): CartSummary
}
