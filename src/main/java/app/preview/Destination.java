package app.preview;

/** The common type of the bundle link screen's events (BackDestination, BundleDestination). */
public abstract class Destination {
}
