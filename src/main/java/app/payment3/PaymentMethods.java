/*
 * Field-free singleton DisplayType; equals accepts any PaymentMethods instance, and the constant
 * hash keeps that consistent.
 */
package app.payment3;

public final class PaymentMethods extends DisplayType {
    public static final PaymentMethods INSTANCE = new PaymentMethods();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PaymentMethods);
    }

    @Override
    public int hashCode() {
        return -1728818463;
    }

    @Override
    public String toString() {
        return "PaymentMethods";
    }
}
