/*
 * A PaymentScreens state kept as one shared INSTANCE; it does not override equals.
 */
package app.payment.ui;

public final class Hidden extends PaymentScreens {
    public static final Hidden INSTANCE;

    static {
        Hidden instance = new Hidden();
        INSTANCE = instance;
    }
}
