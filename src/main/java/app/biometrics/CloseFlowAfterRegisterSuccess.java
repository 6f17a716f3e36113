/*
 * Registration-flow event holding an email and a redirection target. Equality covers both fields,
 * and the hash combines them.
 */
package app.biometrics;

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;

import tp.Intrinsics;

public final class CloseFlowAfterRegisterSuccess extends RegisterFlowEvent {
    public final String email;
    public final SuccessRedirectionTarget successRedirectionTarget;

    public CloseFlowAfterRegisterSuccess(String email, SuccessRedirectionTarget successRedirectionTarget) {
        super();
        Intrinsics.s0(email, "email");
        Intrinsics.s0(successRedirectionTarget, "successRedirectionTarget");
        this.email = email;
        this.successRedirectionTarget = successRedirectionTarget;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloseFlowAfterRegisterSuccess)) {
            return false;
        }
        CloseFlowAfterRegisterSuccess closeFlowAfterRegisterSuccess = (CloseFlowAfterRegisterSuccess) other;
        // The target is compared by reference rather than with equals, so two targets match only
        // when they are the same object.
        if (!Intrinsics.areEqual(this.email, closeFlowAfterRegisterSuccess.email) || this.successRedirectionTarget != closeFlowAfterRegisterSuccess.successRedirectionTarget) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual factor 31: an email hashing to 2 and a target
        // hashing to 5 give 5 + 2 * 31 = 67.
        return this.successRedirectionTarget.hashCode() + (this.email.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CloseFlowAfterRegisterSuccess(email=" + this.email + ", successRedirectionTarget=" + this.successRedirectionTarget + ")";
    }
}
