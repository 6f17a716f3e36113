package app.model

/** The name the cart repository (app/repository/CheckoutRepository.kt) gives the cart summary. */
typealias CheckoutCart = app.checkout.CartSummary
