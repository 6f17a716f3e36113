package app.gems.transfer;

/** The common type of GemsTransferBackAction, GemsTransferConfirm. */
public abstract class GemsTransferEvent {
}
