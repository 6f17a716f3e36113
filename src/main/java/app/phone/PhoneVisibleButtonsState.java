/*
 * A ButtonsState holding a required primary button and an optional secondary one, with value
 * equality over both.
 */
package app.phone;

import otpmethodselection.OtpButton;

import runtime.Intrinsics;

public final class PhoneVisibleButtonsState extends ButtonsState {

    public final OtpButton primaryButton;

    public final OtpButton secondaryButton;

    /**
     * Only primaryButton is null-checked; secondaryButton may be null.
     */
    public PhoneVisibleButtonsState(OtpButton primaryButton, OtpButton secondaryButton) {
        super();
        Intrinsics.checkParameterNotNull(primaryButton, "primaryButton");
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof app.phone.PhoneVisibleButtonsState)) {
                return false;
            }
            app.phone.PhoneVisibleButtonsState phoneVisibleButtonsState = (app.phone.PhoneVisibleButtonsState) other;
            // Both buttons are compared with Intrinsics.areEqual, so two states match only when
            // both buttons match.
            if (!Intrinsics.areEqual(this.primaryButton, phoneVisibleButtonsState.primaryButton)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.secondaryButton, phoneVisibleButtonsState.secondaryButton)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the primary hash plus the secondary hash, with 0 for a null
        // secondary; a primary hashing to 2 with no secondary gives 62.
        int result = this.primaryButton.hashCode();
        OtpButton phoneButton = this.secondaryButton;
        return (result * 31) + (phoneButton == null ? 0 : phoneButton.hashCode());
    }

    @Override
    public final String toString() {
        return "Visible(primaryButton=" + this.primaryButton + ", secondaryButton=" + this.secondaryButton + ")";
    }

}
