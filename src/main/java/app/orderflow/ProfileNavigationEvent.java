package app.orderflow;

/** The common type of the static-content sheet's navigation events (Close). */
public abstract class ProfileNavigationEvent {
}
