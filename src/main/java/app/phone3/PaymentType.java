package app.phone3;

/** The common type of BackAction, BackAfterSuccess. */
public abstract class PaymentType {
}
