/*
 * Failure reason with no fields; the required length of 13 appears only in toString and the hash.
 * Any two instances are equal, including freshly created ones.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class LengthErrorFailure extends FailReason {
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LengthErrorFailure;
    }

    public int hashCode() {
        return Integer.hashCode(13);
    }

    public String toString() {
        return "LengthError(requiredLength=13)";
    }
}
