/*
 * Seven RequestState constants, FIRST through SEVENTH, each a separate instance with no fields.
 * This class declares no equals, hashCode or toString of its own.
 */
package app.model;

public final class PaymentStatusOption extends RequestState {
    public static final PaymentStatusOption FIRST = new PaymentStatusOption();
    public static final PaymentStatusOption SECOND = new PaymentStatusOption();
    public static final PaymentStatusOption THIRD = new PaymentStatusOption();
    public static final PaymentStatusOption FOURTH = new PaymentStatusOption();
    public static final PaymentStatusOption FIFTH = new PaymentStatusOption();
    public static final PaymentStatusOption SIXTH = new PaymentStatusOption();
    public static final PaymentStatusOption SEVENTH = new PaymentStatusOption();

}
