package app.model;

/**
 * Status of a payment channel; value is the server's spelling, joined into query parameters.
 */
public enum PaymentStatus {
    Active("ACTIVE"),
    Suspended("SUSPENDED"),
    InActive("INACTIVE");

    public final String value;

    PaymentStatus(String value) {
        this.value = value;
    }
}
