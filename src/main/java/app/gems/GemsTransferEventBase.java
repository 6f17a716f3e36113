package app.gems;

/** The common type of GemsTransferCancelled, GemsTransferEnterOtp, GemsTransferSuccess. */
public abstract class GemsTransferEventBase {
}
