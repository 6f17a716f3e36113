package app.checkout2;

/** The common type of the phone form's events: BackWithResult, NavigateBack. */
public abstract class CheckoutEvent {
}
