/*
 * Immutable value holding four objects, with equality, hash code and text form built from all four
 * in order. The first must be passed as a Boolean but is stored as Object.
 */
package app.checkout4;

import kotlin.jvm.internal.Intrinsics;

public final class QuadrupleHolder {

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public QuadrupleHolder(
            final Boolean first,
            final Object second,
            final Object third,
            final Object fourth) {

        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuadrupleHolder)) {
            return false;
        }
        // Fields are compared in order with null-tolerant equals, stopping at the first mismatch.
        QuadrupleHolder other = (QuadrupleHolder) object;
        if (!Intrinsics.areEqual(first, other.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(second, other.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(third, other.third)) {
            return false;
        }
        if (!Intrinsics.areEqual(fourth, other.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        // Combines the four hashes as ((h1 * 31 + h2) * 31 + h3) * 31 + h4, with null counted as
        // 0. Hashes 1, 2, 3, 4 give 31810, four nulls give 0, and overflow wraps silently.
        int hashCode = (((((this.first == null ? 0 : this.first.hashCode()) * 31) + (this.second == null ? 0 : this.second.hashCode())) * 31) + (this.third == null ? 0 : this.third.hashCode())) * 31;
        return hashCode + (this.fourth != null ? this.fourth.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as Quadruple(first=true, second=a, third=null, fourth=4).
        final String sb = "Quadruple("
                + "first=" + first
                + ", second=" + second
                + ", third=" + third
                + ", fourth=" + fourth
                + ")";
        return sb;
    }
}
