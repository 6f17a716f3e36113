/*
 * Stateless failure reason with a shared instance, returned by UppercaseLetterValidator on a
 * mismatch. Any two instances are equal, and they all hash to one constant.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class DoesNotContainUppercaseLetterFailure extends FailReason {
    public static final DoesNotContainUppercaseLetterFailure instance = new DoesNotContainUppercaseLetterFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DoesNotContainUppercaseLetterFailure);
    }

    public int hashCode() {
        return 1851190087;
    }

    public String toString() {
        return "DoesNotContainUppercaseLetter";
    }
}
