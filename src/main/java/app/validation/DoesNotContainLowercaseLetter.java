/*
 * A validation outcome with no fields, held in a shared instance. Having no state, equals treats
 * any two instances as equal, and hashCode returns a fixed constant that agrees with that.
 */
package app.validation;

public final class DoesNotContainLowercaseLetter extends com.bumptech.glide.d_2 {
    public static final DoesNotContainLowercaseLetter instance = new DoesNotContainLowercaseLetter();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoesNotContainLowercaseLetter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -380136730;
    }

    @Override
    public final String toString() {
        return "DoesNotContainLowercaseLetter";
    }
}
