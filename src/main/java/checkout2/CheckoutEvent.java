package checkout2;

/** The common type of BackWithResult, CheckoutDismissEvent. */
public abstract class CheckoutEvent {
}
