/*
 * Message carrying the email a user logged in with and a success redirection target. Both values
 * must be non-null on construction, and both take part in equality, hashing and the string form.
 */
package app.screens2;

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CloseFlowAfterLoginSuccess extends MessageBase {
    public final String loggedInEmail;
    public final SuccessRedirectionTarget successRedirectionTarget;

    public CloseFlowAfterLoginSuccess(@NotNull String loggedInEmail, @NotNull SuccessRedirectionTarget successRedirectionTarget) {
        Intrinsics.checkNotNullParameter(loggedInEmail, "loggedInEmail");
        Intrinsics.checkNotNullParameter(successRedirectionTarget, "successRedirectionTarget");
        this.loggedInEmail = loggedInEmail;
        this.successRedirectionTarget = successRedirectionTarget;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof app.screens2.CloseFlowAfterLoginSuccess)) {
                return false;
            }
            app.screens2.CloseFlowAfterLoginSuccess closeFlowAfterLoginSuccess = (app.screens2.CloseFlowAfterLoginSuccess) obj;
            // The redirection target is compared by reference with !=, not with equals, so two
            // messages are equal only when their emails are equal and they hold the same target
            // object.
            if (!Intrinsics.areEqual(this.loggedInEmail, closeFlowAfterLoginSuccess.loggedInEmail) || this.successRedirectionTarget != closeFlowAfterLoginSuccess.successRedirectionTarget) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is email hash * 31 + target hash. Equal messages share the same target object
        // and therefore the same target hash, which keeps equal messages at equal hashes.
        return this.successRedirectionTarget.hashCode() + (this.loggedInEmail.hashCode() * 31);
    }

    @NotNull
    @Override
    public final String toString() {
        return "CloseFlowAfterLoginSuccess(loggedInEmail=" + this.loggedInEmail + ", successRedirectionTarget=" + this.successRedirectionTarget + ")";
    }
}
