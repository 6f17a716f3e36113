package app.verify;

/** The common type of GemsTransferEmptyState, GemsTransferSuccess. */
public abstract class GemsTransferState {
}
