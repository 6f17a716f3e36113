/*
 * Stateless failure reason with one shared instance. Any object of this class is equal to it, and
 * the hash code is a fixed constant.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class ValuesEqualFailure extends FailReason {
    public static final ValuesEqualFailure instance = new ValuesEqualFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ValuesEqualFailure);
    }

    public int hashCode() {
        return 1374103131;
    }

    public String toString() {
        return "ValuesEqual";
    }
}
