package app.register;

public final class CheckoutStatus extends MessageBase {

    /**
     * Three instances with no fields; only the constant used tells them apart.
     */
    public static final CheckoutStatus initialStatus = new CheckoutStatus();
    public static final CheckoutStatus loadingStatus = new CheckoutStatus();
    public static final CheckoutStatus errorStatus = new CheckoutStatus();

    public CheckoutStatus() {
    }
}
