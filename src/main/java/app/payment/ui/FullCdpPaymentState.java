/*
 * Stateless PaymentMethod singleton: every instance equals every other, all share one fixed hash,
 * and each prints as FullCdpPayment, so INSTANCE serves for all uses.
 */
package app.payment.ui;

public final class FullCdpPaymentState extends PaymentMethod {
    public static final FullCdpPaymentState INSTANCE = new FullCdpPaymentState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FullCdpPaymentState);
    }

    @Override
    public final int hashCode() {
        return -760260424;
    }

    @Override
    public final String toString() {
        return "FullCdpPayment";
    }
}
