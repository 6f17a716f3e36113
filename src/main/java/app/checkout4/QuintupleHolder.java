/*
 * Immutable value holding five objects, each of which may be null. Two holders are equal when all
 * five fields are pairwise equal, and the hash and text form use the fields in the same order.
 */
package app.checkout4;

import app.text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class QuintupleHolder {

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public QuintupleHolder(
            final Object first,
            final Object second,
            final Object third,
            final Object fourth,
            final Object fifth) {

        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuintupleHolder)) {
            return false;
        }
        // Compares the first through fifth fields with null-tolerant equals and returns false at
        // the first one that differs.
        QuintupleHolder other = (QuintupleHolder) object;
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
        if (!Intrinsics.areEqual(fifth, other.fifth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        // Starts from h1, then applies h * 31 + next for each later field, with nulls counting 0.
        // Hashes 1, 2, 3, 4, 5 give 986115, and larger hashes may overflow and wrap.
        int hashCode = (((((((this.first == null ? 0 : this.first.hashCode()) * 31) + (this.second == null ? 0 : this.second.hashCode())) * 31) + (this.third == null ? 0 : this.third.hashCode())) * 31) + (this.fourth == null ? 0 : this.fourth.hashCode())) * 31;
        return hashCode + (this.fifth != null ? this.fifth.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Appends the first four fields with their labels, then hands the builder, the fifth field
        // and the closing parenthesis to StringBuilders.appendWithSuffix to finish the text.
        return StringBuilders.appendWithSuffix(
                new StringBuilder("Quintuple(first=")
                        .append(first)
                        .append(", second=")
                        .append(second)
                        .append(", third=")
                        .append(third)
                        .append(", fourth=")
                        .append(fourth)
                        .append(", fifth="),
                fifth, ")");
    }
}
