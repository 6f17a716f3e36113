/*
 * SharingState for a shown prompt, carrying a prompt type and a customer id; equality, hash and
 * text form cover both fields.
 */
package socialsharing;

import app.model.PromoType;

public final class VisibleState implements SharingState {
    public final PromoType socialSharingPromptType;
    public final String customerId;

    public VisibleState(PromoType socialSharingPromptType, String customerId) {
        tp.d_2.s0(socialSharingPromptType, "socialSharingPromptType");
        tp.d_2.s0(customerId, "customerId");
        this.socialSharingPromptType = socialSharingPromptType;
        this.customerId = customerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleState)) {
            return false;
        }
        PromoType promptType = this.socialSharingPromptType;
        PromoType otherPromptType = ((VisibleState) obj).socialSharingPromptType;
        // Prompt types are compared by reference, so equal types must be the same instance, as
        // enum constants are.
        if (promptType != otherPromptType) {
            return false;
        }
        String id = this.customerId;
        String otherId = ((VisibleState) obj).customerId;
        if (!tp.d_2.a0(id, otherId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // customerId's hash plus 31 times the type's hash; both fields are read directly.
        return this.customerId.hashCode() + (this.socialSharingPromptType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Visible(socialSharingPromptType=" + this.socialSharingPromptType + ", customerId=" + this.customerId + ")";
    }
}
