package app.cart

// The names the cart repository (app/repository/CheckoutRepository.kt) gives the cart DTOs of
// src/main/java/cart/CartDtos.kt.

typealias CartResponse = cart.Cart
typealias AddItemRequest = cart.CreateCartRequestBodyDto
typealias RecipientPhone = cart.RecipientPhoneDto
typealias UpdateCartRequest = cart.UpdateCartRequestBodyDto
typealias ReorderRequest = cart.ReorderRequestBodyDto
