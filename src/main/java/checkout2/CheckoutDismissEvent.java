/*
 * Checkout event exposed as two separate instances, closeInstance and dismissInstance;
 * PaymentDetailsViewModel.load sends closeInstance.
 */
package checkout2;

public final class CheckoutDismissEvent extends CheckoutEvent {
    public static final CheckoutDismissEvent closeInstance = new CheckoutDismissEvent();
    public static final CheckoutDismissEvent dismissInstance = new CheckoutDismissEvent();
}
