/*
 * Stateless singleton that PaymentViewModel.load sends as its view event; it does not override
 * equals, so it compares by identity.
 */
package app.navigation;

public final class EmptyPaymentState {
    public static final EmptyPaymentState INSTANCE = new EmptyPaymentState();
}
