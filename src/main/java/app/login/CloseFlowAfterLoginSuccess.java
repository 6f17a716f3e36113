/*
 * Login event that closes the flow after a successful login, carrying the signed-in email and the
 * SuccessRedirectionTarget. Both are required to be non-null, and the event has value equality
 * over the two fields.
 */
package app.login;

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;

import tp.AbstractUntypedDecoder;

public final class CloseFlowAfterLoginSuccess extends LoginEvent {
    public final String loggedInEmail;
    public final SuccessRedirectionTarget successRedirectionTarget;

    public CloseFlowAfterLoginSuccess(String loggedInEmail, SuccessRedirectionTarget successRedirectionTarget) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(loggedInEmail, "loggedInEmail");
        AbstractUntypedDecoder.checkParameterNotNull(successRedirectionTarget, "successRedirectionTarget");
        this.loggedInEmail = loggedInEmail;
        this.successRedirectionTarget = successRedirectionTarget;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseFlowAfterLoginSuccess)) {
            return false;
        }
        CloseFlowAfterLoginSuccess closeFlowAfterLoginSuccess = (CloseFlowAfterLoginSuccess) obj;
        // The email is compared with objectsEqual but the target only by reference, so two targets
        // that are equal yet distinct objects make the events unequal.
        if (!AbstractUntypedDecoder.objectsEqual(this.loggedInEmail, closeFlowAfterLoginSuccess.loggedInEmail) || this.successRedirectionTarget != closeFlowAfterLoginSuccess.successRedirectionTarget) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Email hash times 31 plus target hash; the constructor's null checks keep both fields
        // non-null here.
        return this.successRedirectionTarget.hashCode() + (this.loggedInEmail.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Example output: CloseFlowAfterLoginSuccess(loggedInEmail=<email>,
        // successRedirectionTarget=<target>).
        StringBuilder sb = new StringBuilder("CloseFlowAfterLoginSuccess(loggedInEmail=");
        sb.append(this.loggedInEmail);
        sb.append(", successRedirectionTarget=");
        sb.append(this.successRedirectionTarget);
        sb.append(")");
        return sb.toString();
    }
}
