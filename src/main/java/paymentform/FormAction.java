package paymentform;

/** The common type of BackAction, BackWithResult, CloseWithCartUpdatedResult. */
public abstract class FormAction {
}
