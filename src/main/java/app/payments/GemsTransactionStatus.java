package app.payments;

/**
 * Status of a gems transaction; value is the server's spelling.
 */
public enum GemsTransactionStatus {
    Completed("COMPLETED"),
    Pending("PENDING"),
    Reversal("REVERSAL"),
    Unknown("UNKNOWN");

    public final String value;

    GemsTransactionStatus(String value) {
        this.value = value;
    }
}
