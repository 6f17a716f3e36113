package app.register;

public final class CheckoutStatus extends MessageBase {

    /**
     * The methods screen's three moves without data: back, to register_user_info (e-mail sign-up) and to
     * register_missing_info (a third-party sign-in that lacks the e-mail or a name).
     */
    public static final CheckoutStatus back = new CheckoutStatus();
    public static final CheckoutStatus openUserInfo = new CheckoutStatus();
    public static final CheckoutStatus openMissingInfo = new CheckoutStatus();

    public CheckoutStatus() {
    }
}
