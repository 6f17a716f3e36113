/*
 * Stateless failure reason exposed through one shared instance. Equals accepts any object of this
 * class, and hashCode is a fixed constant to match.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class GemsAmountNotANumberFailure extends FailReason {
    public static final GemsAmountNotANumberFailure instance = new GemsAmountNotANumberFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof GemsAmountNotANumberFailure);
    }

    public int hashCode() {
        return -411291318;
    }

    public String toString() {
        return "GemsAmountNotANumber";
    }
}
