package app.seamless.flow;

/** The common type of Back, DestinationAfterInitialization, PaymentError. */
public abstract class PaymentEvent {
}
