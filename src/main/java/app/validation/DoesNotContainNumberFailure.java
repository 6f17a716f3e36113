/*
 * Stateless failure reason exposed as one shared instance. Equals treats every instance of the
 * class as equal, and hashCode returns one fixed constant, so the two agree.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class DoesNotContainNumberFailure extends FailReason {
    public static final DoesNotContainNumberFailure instance = new DoesNotContainNumberFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DoesNotContainNumberFailure);
    }

    public int hashCode() {
        return -1747592006;
    }

    public String toString() {
        return "DoesNotContainNumber";
    }
}
