/*
 * Immutable, serializable description of which auth flow a modal should open. It carries an
 * optional suggested email, dialog type and reset-password hash, plus a multi-verification flag
 * and a redirection target. Code builds it through the defaultIndicator constructor, while
 * AuthModalDataSerializer uses the seen-mask constructor; both fall back to false and
 * SuccessRedirectionTarget.None for the last two fields. equals, hashCode and toString cover all
 * six fields.
 */
package app.auth2;

import com.seltavan.shop.ui.auth.AuthFlowType;
import com.seltavan.shop.ui.auth.CdpDialogType;
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;

import hashing.BooleanHasher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AuthModalData {

    public final AuthFlowType authFlowType;
    public final String suggestedEmail;
    public final CdpDialogType cdpDialogType;
    public final String resetPasswordHash;
    public final boolean isMultiVerification;
    public final SuccessRedirectionTarget successRedirectionTarget;

    /**
     * Indexed by serial element position: slots 0, 2 and 5 are built from the enum value arrays,
     * while 1, 3 and 4 stay null because the serializer supplies the string and boolean
     * serializers for them directly.
     */
    public static final KSerializer[] $childSerializers = {
        com.bumptech.glide.e_2.T("com.seltavan.shop.ui.auth.AuthFlowType", AuthFlowType.values()),
        null,
        com.bumptech.glide.e_2.T("com.seltavan.shop.ui.auth.CdpDialogType", CdpDialogType.values()),
        null,
        null,
        com.bumptech.glide.e_2.T("com.seltavan.shop.ui.auth.SuccessRedirectionTarget", SuccessRedirectionTarget.values())
    };

    public static final AuthModalDataCompanion Companion = new AuthModalDataCompanion();

    /**
     * A set bit in defaultIndicator means "use the default": bit 16 forces isMultiVerification to
     * false and bit 32 forces successRedirectionTarget to None. Because the swap runs before the
     * null check, a caller may pass a null target together with bit 32, as verifyEmailModal does.
     */
    public AuthModalData(AuthFlowType authFlowType, String suggestedEmail, CdpDialogType cdpDialogType, String resetPasswordHash, boolean isMultiVerification, SuccessRedirectionTarget successRedirectionTarget, int defaultIndicator) {
        if ((defaultIndicator & 16) != 0) {
            isMultiVerification = false;
        }
        if ((defaultIndicator & 32) != 0) {
            successRedirectionTarget = SuccessRedirectionTarget.None;
        }
        // Only authFlowType and the target are required; the email, dialog type and hash may be
        // null.
        Intrinsics.checkNotNullParameter(authFlowType, "authFlowType");
        Intrinsics.checkNotNullParameter(successRedirectionTarget, "successRedirectionTarget");
        this.authFlowType = authFlowType;
        this.suggestedEmail = suggestedEmail;
        this.cdpDialogType = cdpDialogType;
        this.resetPasswordHash = resetPasswordHash;
        this.isMultiVerification = isMultiVerification;
        this.successRedirectionTarget = successRedirectionTarget;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthModalData)) {
            return false;
        }
        AuthModalData otherObj = (AuthModalData) other;
        // Enums are compared by identity and the nullable strings with null-safe equality, so two
        // instances whose emails are both null match on that field.
        AuthFlowType authFlowType = otherObj.authFlowType;
        if (this.authFlowType != authFlowType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestedEmail, otherObj.suggestedEmail)) {
            return false;
        }
        if (this.cdpDialogType != otherObj.cdpDialogType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resetPasswordHash, otherObj.resetPasswordHash)) {
            return false;
        }
        if (this.isMultiVerification != otherObj.isMultiVerification) {
            return false;
        }
        return this.successRedirectionTarget == otherObj.successRedirectionTarget;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field; a null email,
        // dialog type or hash contributes 0.
        int hash = this.authFlowType.hashCode() * 31;
        String str = this.suggestedEmail;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        CdpDialogType cdpDialogType = this.cdpDialogType;
        int hash3 = (hash2 + (cdpDialogType == null ? 0 : cdpDialogType.hashCode())) * 31;
        String str2 = this.resetPasswordHash;
        // The flag is folded in through BooleanHasher.hash with the running value and multiplier
        // 31, and the target's hash is added last.
        return this.successRedirectionTarget.hashCode() + BooleanHasher.hash(this.isMultiVerification, (hash3 + (str2 != null ? str2.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "AuthModalData(authFlowType=" + this.authFlowType + ", suggestedEmail=" + this.suggestedEmail + ", cdpDialogType=" + this.cdpDialogType + ", resetPasswordHash=" + this.resetPasswordHash + ", isMultiVerification=" + this.isMultiVerification + ", successRedirectionTarget=" + this.successRedirectionTarget + ")";
    }

    /**
     * In seen0 a set bit means the element was decoded, the opposite sense of defaultIndicator
     * above; bit value 1 << i stands for element i.
     */
    public AuthModalData(int seen0, AuthFlowType authFlowType, String suggestedEmail, CdpDialogType cdpDialogType, String resetPasswordHash, boolean isMultiVerification, SuccessRedirectionTarget successRedirectionTarget) {
        // The first four elements are required. seen0 = 31 passes, while 23 lacks bit 8
        // (resetPasswordHash) and goes to G0 with the required mask 15 instead of building an
        // instance.
        if (15 != (seen0 & 15)) {
            nu.f0_2.G0(seen0, 15, AuthModalDataSerializer.descriptor);
            throw null;
        }
        this.authFlowType = authFlowType;
        this.suggestedEmail = suggestedEmail;
        this.cdpDialogType = cdpDialogType;
        this.resetPasswordHash = resetPasswordHash;
        // A missing optional element gets the same default the other constructor uses, so an
        // omitted flag reads back as false.
        if ((seen0 & 16) == 0) {
            this.isMultiVerification = false;
        } else {
            this.isMultiVerification = isMultiVerification;
        }
        if ((seen0 & 32) == 0) {
            this.successRedirectionTarget = SuccessRedirectionTarget.None;
        } else {
            this.successRedirectionTarget = successRedirectionTarget;
        }
    }
}
