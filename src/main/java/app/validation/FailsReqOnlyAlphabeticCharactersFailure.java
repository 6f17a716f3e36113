/*
 * Stateless failure reason that OnlyAlphabeticCharactersValidator returns on a mismatch. Equality
 * depends only on the class, and the fixed hash constant keeps hashCode consistent with it.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class FailsReqOnlyAlphabeticCharactersFailure extends FailReason {
    public static final FailsReqOnlyAlphabeticCharactersFailure instance = new FailsReqOnlyAlphabeticCharactersFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FailsReqOnlyAlphabeticCharactersFailure);
    }

    public int hashCode() {
        return -1629182013;
    }

    public String toString() {
        return "FailsReqOnlyAlphabeticCharacters";
    }
}
