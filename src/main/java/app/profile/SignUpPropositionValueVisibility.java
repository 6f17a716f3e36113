/*
 * Value pair of two feature flags, the sign-up proposition and CDP, compared, hashed and printed
 * by both.
 */
package app.profile;

public final class SignUpPropositionValueVisibility {
    public final boolean isSignUpPropositionEnabled;
    public final boolean isCdpEnabled;

    public SignUpPropositionValueVisibility(boolean isSignUpPropositionEnabled, boolean isCdpEnabled) {
        this.isSignUpPropositionEnabled = isSignUpPropositionEnabled;
        this.isCdpEnabled = isCdpEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpPropositionValueVisibility)) {
            return false;
        }
        SignUpPropositionValueVisibility signUpPropositionValueVisibility = (SignUpPropositionValueVisibility) obj;
        return this.isSignUpPropositionEnabled == signUpPropositionValueVisibility.isSignUpPropositionEnabled && this.isCdpEnabled == signUpPropositionValueVisibility.isCdpEnabled;
    }

    public int hashCode() {
        // Java's Boolean.hashCode gives 1231 for true and 1237 for false. So (true, false) hashes
        // to 1231 * 31 + 1237 = 39398, while (false, true) gives 1237 * 31 + 1231 = 39578.
        return (Boolean.hashCode(this.isSignUpPropositionEnabled) * 31) + Boolean.hashCode(this.isCdpEnabled);
    }

    public String toString() {
        return "SignUpPropositionValueVisibility(isSignUpPropositionEnabled=" + this.isSignUpPropositionEnabled + ", isCdpEnabled=" + this.isCdpEnabled + ')';
    }
}
