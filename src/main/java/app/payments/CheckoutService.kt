package app.payments

import app.checkout.CartSummary
import app.model.AddToCartData
import app.model.UpdateCartItemData

/** The customer's cart (app.repository.CheckoutRepository). */
interface CheckoutService {
    suspend fun submitAddress(data: AddToCartData)

    suspend fun fetchCart(): CartSummary

    suspend fun addItem(id: String): CartSummary

    suspend fun applyVoucher(id: String)

    suspend fun addProduct(data: UpdateCartItemData): CartSummary
}
