package app.payment;

/** The common type of BackWithResult, EditCapitecPayForm, EditKudaBankForm, EditPhoneForm, MelviRenForm, NoOpAction, PaymentForm. */
public abstract class AbstractPaymentAction {
}
