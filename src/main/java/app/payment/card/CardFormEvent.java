package app.payment.card;

/** The common type of BackWithResult, CardFormAction. */
public abstract class CardFormEvent {
}
