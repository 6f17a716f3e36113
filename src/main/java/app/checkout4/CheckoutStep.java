package app.checkout4;

/** The common type of BillingInfoState, PaymentChannelState, RecipientState. */
public interface CheckoutStep {
}
