/*
 * Event value that pairs the logged-in email with the redirection target to use after success. Two
 * events are equal only when both the email strings and the targets match.
 */
package auth.biometric;

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;
import kotlin.jvm.internal.Intrinsics;

public final class CloseFlowAfterLoginSuccess extends BiometricLoginEvent {
    public final String email;
    public final SuccessRedirectionTarget successRedirectionTarget;

    public CloseFlowAfterLoginSuccess(String email, SuccessRedirectionTarget successRedirectionTarget) {
        super();
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(successRedirectionTarget, "successRedirectionTarget");
        this.email = email;
        this.successRedirectionTarget = successRedirectionTarget;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloseFlowAfterLoginSuccess)) {
            return false;
        }
        CloseFlowAfterLoginSuccess other = (CloseFlowAfterLoginSuccess) o;
        String otherEmail = other.email;
        if (!Intrinsics.areEqual(this.email, otherEmail)) {
            return false;
        }
        // The target is compared by reference (==), not with equals, while the email is compared
        // by value.
        return successRedirectionTarget == other.successRedirectionTarget;
    }

    @Override
    public final int hashCode() {
        // The fields are combined with a multiplier of 31. For example, an email hash of 2 and a
        // target hash of 5 give 2*31+5 = 67, and both fields are never null, so neither call can
        // throw.
        int result = email.hashCode() * 31;
        return successRedirectionTarget.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CloseFlowAfterLoginSuccess(email=" + email + ", successRedirectionTarget=" + successRedirectionTarget + ")";
    }
}
