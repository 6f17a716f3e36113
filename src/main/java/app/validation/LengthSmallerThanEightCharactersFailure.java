/*
 * Shared reason that PasswordLengthValidator returns for null input or input shorter than eight
 * characters. Equality depends only on the class, and the hash is a fixed constant.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class LengthSmallerThanEightCharactersFailure extends FailReason {
    public static final LengthSmallerThanEightCharactersFailure instance = new LengthSmallerThanEightCharactersFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LengthSmallerThanEightCharactersFailure);
    }

    public int hashCode() {
        return 1839612897;
    }

    public String toString() {
        return "LengthSmallerThanEightCharacters";
    }
}
