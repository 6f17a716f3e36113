/*
 * Stateless checkout step used through the shared instance. It prints as "BillingInfo", equals any
 * BillingInfoState, and returns one fixed hash code consistent with that equality.
 */
package app.checkout4;

public final class BillingInfoState implements CheckoutStep {
    public static final BillingInfoState instance = new BillingInfoState();

    public String toString() {
        return "BillingInfo";
    }

    @Override
    public boolean equals(final Object object) {
        return this == object || object instanceof BillingInfoState;
    }

    @Override
    public int hashCode() {
        return -396194400;
    }
}
