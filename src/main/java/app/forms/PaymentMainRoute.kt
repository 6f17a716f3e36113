package app.forms

/**
 * Where the payment nav host starts (PaymentRootNavigator picks the start route by the ordinal):
 * the direct payment, the direct Paga wallet sign-in, or the seamless payment's hub.
 */
enum class PaymentMainRoute {
    DIRECT_PAYMENT,
    DIRECT_PAGA_WALLET,
    SEAMLESS_PAYMENT_MAIN,
}

/** The same enum as the cart's graph (app/product/NavGraphBuilderAction.kt) names it. */
typealias PaymentDestination = PaymentMainRoute
