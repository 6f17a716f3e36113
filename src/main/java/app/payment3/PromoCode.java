/*
 * Field-free singleton DisplayType whose equals accepts any PromoCode, matched by a constant hash
 * and a fixed name in toString.
 */
package app.payment3;

public final class PromoCode extends DisplayType {
    public static final PromoCode INSTANCE = new PromoCode();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PromoCode);
    }

    @Override
    public int hashCode() {
        return -1000014233;
    }

    @Override
    public String toString() {
        return "PromoCode";
    }
}
