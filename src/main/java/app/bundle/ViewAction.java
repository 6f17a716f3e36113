package app.bundle;

/** The common type of BackAction, ClaimSuccess. */
public interface ViewAction {
}
