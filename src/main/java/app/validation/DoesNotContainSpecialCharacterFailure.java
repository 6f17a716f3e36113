/*
 * Stateless failure reason with a shared instance, returned by SpecialCharacterValidator on a
 * mismatch. Equality depends only on the class, and the hash is a fixed constant.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class DoesNotContainSpecialCharacterFailure extends FailReason {
    public static final DoesNotContainSpecialCharacterFailure instance = new DoesNotContainSpecialCharacterFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DoesNotContainSpecialCharacterFailure);
    }

    public int hashCode() {
        return -289275231;
    }

    public String toString() {
        return "DoesNotContainSpecialCharacter";
    }
}
