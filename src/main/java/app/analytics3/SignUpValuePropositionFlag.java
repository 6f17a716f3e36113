/*
 * Value type around a single enabled boolean. Equality, hash and text all derive from it, with
 * hashCode 1231 for true and 1237 for false.
 */
package app.analytics3;

public final class SignUpValuePropositionFlag implements PaymentFormType {
    public final boolean enabled;

    public SignUpValuePropositionFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SignUpValuePropositionFlag)) {
                return false;
            }
            SignUpValuePropositionFlag signUpValuePropositionFlag = (SignUpValuePropositionFlag) obj;
            return this.enabled == signUpValuePropositionFlag.enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // The text omits the Flag suffix, for example SignUpValueProposition(enabled=true).
        return "SignUpValueProposition(enabled=" + this.enabled + ')';
    }
}
