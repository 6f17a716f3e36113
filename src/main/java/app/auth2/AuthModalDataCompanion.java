/*
 * Hands out AuthModalDataSerializer and builds two preset AuthModalData values through the
 * defaultIndicator constructor.
 */
package app.auth2;

import com.seltavan.shop.ui.auth.AuthFlowType;
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class AuthModalDataCompanion {
    public final KSerializer serializer() {
        return AuthModalDataSerializer.instance;
    }

    /**
     * Welcome flow with no email, dialog type or hash; indicator 16 selects the false default for
     * isMultiVerification, and getClass throws NullPointerException on a null companion.
     */
    public static AuthModalData welcomeModal(AuthModalDataCompanion authModalDataCompanion) {
        SuccessRedirectionTarget successRedirectionTarget = SuccessRedirectionTarget.None;
        authModalDataCompanion.getClass();
        Intrinsics.checkNotNullParameter(successRedirectionTarget, "successRedirectionTarget");
        return new AuthModalData(AuthFlowType.Welcome, null, null, null, false, successRedirectionTarget, 16);
    }

    /**
     * Passes a null target with indicator 32, which the constructor replaces with None before its
     * non-null check; the flag is kept as given.
     */
    public static AuthModalData verifyEmailModal(boolean isMultiVerification) {
        return new AuthModalData(AuthFlowType.VerifyEmail, null, null, null, isMultiVerification, (SuccessRedirectionTarget) null, 32);
    }
}
