package app.melviren;

/** The common type of BackNavigationEvent, BackWithSuccessResultEvent. */
public abstract class MelviRenFormEvent {
}
