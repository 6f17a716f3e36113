/*
 * Action carrying the email and redirection target to close the flow after a registration; both
 * constructor arguments must be non-null.
 */
package app.auth.biometrics;

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;

import tp.AbstractUntypedDecoder;

public final class CloseFlowAfterRegisterSuccess extends AuthAction {
    public final String email;
    public final SuccessRedirectionTarget successRedirectionTarget;

    public CloseFlowAfterRegisterSuccess(String email, SuccessRedirectionTarget successRedirectionTarget) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        AbstractUntypedDecoder.checkParameterNotNull(successRedirectionTarget, "successRedirectionTarget");
        this.email = email;
        this.successRedirectionTarget = successRedirectionTarget;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseFlowAfterRegisterSuccess)) {
            return false;
        }
        CloseFlowAfterRegisterSuccess closeFlowAfterRegisterSuccess = (CloseFlowAfterRegisterSuccess) obj;
        // Email is compared by value and the redirection target by reference, so two actions with
        // the same email but distinct target objects are unequal.
        return AbstractUntypedDecoder.objectsEqual(this.email, closeFlowAfterRegisterSuccess.email) && this.successRedirectionTarget == closeFlowAfterRegisterSuccess.successRedirectionTarget;
    }

    public final int hashCode() {
        // Hash is email hash times 31 plus target hash; for example, email hash 2 and target hash
        // 7 give 69. It agrees with equals because both fields feed it.
        return this.successRedirectionTarget.hashCode() + (this.email.hashCode() * 31);
    }

    public final String toString() {
        return "CloseFlowAfterRegisterSuccess(email=" + this.email + ", successRedirectionTarget=" + this.successRedirectionTarget + ")";
    }
}
