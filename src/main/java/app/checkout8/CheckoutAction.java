package app.checkout8;

/** The common type of BackAction, BackWithResult, CloseWithCartUpdatedResult. */
public abstract class CheckoutAction {
}
