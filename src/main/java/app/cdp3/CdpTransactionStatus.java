package app.cdp3;

/**
 * Status of a CDP points transaction, matched by name; NONE when unknown.
 */
public enum CdpTransactionStatus {
    EARNED,
    REVOKED,
    NONE;
}
