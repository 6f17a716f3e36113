/*
 * Two shared MessageBase instances, Loading and Done, each created once when the class loads.
 */
package app.auth;

public final class PaymentStateObject extends MessageBase {
    public static final PaymentStateObject Loading;
    public static final PaymentStateObject Done;
    static {
        Loading = new PaymentStateObject();
        Done = new PaymentStateObject();
    }
}
