package app.gems.transfer;

public final class GemsTransferStatus extends GemsTransferState {
    /**
     * Two marker instances, told apart by identity.
     */
    public static final GemsTransferStatus Error = new GemsTransferStatus();
    public static final GemsTransferStatus Loading = new GemsTransferStatus();
}
