package app.cart;

/**
 * The base of the cart screen's navigation events (FetchState's two markers), which
 * app.auth.screens.PaymentFlowHandler turns into the sheet's dismissal or the payment flow.
 */
public abstract class PromoBadge {
}
