package app.gems.transfer;

/**
 * Common base for the Loading and Error markers and the Loaded state. loadedState() narrows it
 * with instanceof.
 */
public abstract class GemsTransferState {
}
