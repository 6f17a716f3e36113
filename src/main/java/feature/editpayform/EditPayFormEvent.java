package feature.editpayform;

/** The common type of BackEvent, BackWithSuccessEvent. */
public abstract class EditPayFormEvent {
}
