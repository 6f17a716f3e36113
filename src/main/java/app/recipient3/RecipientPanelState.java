package app.recipient3;

/** The common type of Hidden, Visible. */
public abstract class RecipientPanelState {
}
