/*
 * Immutable value holding one daily purchase count; equality, hashing and text all derive from
 * that single long, so two instances with the same count are interchangeable as map or set keys.
 */
package app.checkout;

public final class CalraTorProductData {
    public final long purchasesInCurrentDay;

    public CalraTorProductData(long purchasesInCurrentDay) {
        this.purchasesInCurrentDay = purchasesInCurrentDay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(other instanceof CalraTorProductData)) {
            return false;
        }
        CalraTorProductData calraTorProductData = (CalraTorProductData) other;
        return this.purchasesInCurrentDay == calraTorProductData.purchasesInCurrentDay;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.purchasesInCurrentDay);
    }

    @Override
    public final String toString() {
        return "CalraTorProductData(purchasesInCurrentDay=" + this.purchasesInCurrentDay + ")";
    }
}
