/*
 * Immutable state for a user-identifier input field, including its validation result, text,
 * tooltip and country codes. copy builds a modified state by using a bitmask to choose, per field,
 * between the old state and the given arguments, and copy$default forwards to it unchanged.
 * equals, hashCode and toString all cover every field in the same order.
 */
package app.useridentifier;

import androidx.annotation.NonNull;

import app.ui.input.AmountResult;

import hashing.BooleanHasher;

import com.seltavan.domain.model.ValidationInputType;
import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UserIdentifierInputState {
    public final ValidationInputType validationInputType;
    public final AmountResult validationState;
    public final boolean enabled;
    public final String label;
    public final String text;
    public final TooltipData tooltipData;
    public final String countryCode;
    public final String countryDialCode;

    /**
     * Only text is null-checked here; hashCode dereferences validationState directly, so it must
     * be non-null as well.
     */
    public UserIdentifierInputState(ValidationInputType validationInputType, AmountResult validationState, boolean enabled, String label, String text, TooltipData tooltipData, String countryCode, String countryDialCode) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.validationInputType = validationInputType;
        this.validationState = validationState;
        this.enabled = enabled;
        this.label = label;
        this.text = text;
        this.tooltipData = tooltipData;
        this.countryCode = countryCode;
        this.countryDialCode = countryDialCode;
    }

    /** copy under the `$default` name most Java callers use. */
    public static UserIdentifierInputState copy$default(UserIdentifierInputState state, AmountResult validationState, boolean enabled, String text, String countryCode, String countryDialCode, int mask) {
        // Passes every argument through, mask included, so both names behave the same.
        return copy(state, validationState, enabled, text, countryCode, countryDialCode, mask);
    }

    // Each set bit in mask takes that value from the given state; the input type, label and tooltip are null otherwise.
    public static UserIdentifierInputState copy(UserIdentifierInputState state, AmountResult validationState, boolean enabled, String text, String countryCode, String countryDialCode, int mask) {
        // With mask 18 (2 + 16), validationState and text come from state, enabled, countryCode
        // and countryDialCode come from the arguments, and validationInputType, label and
        // tooltipData stay null because bits 1, 8 and 32 are clear.
        ValidationInputType validationInputType = null;
        if ((mask & 1) != 0) {
            validationInputType = state.validationInputType;
        }

        if ((mask & 2) != 0) {
            validationState = state.validationState;
        }

        if ((mask & 4) != 0) {
            enabled = state.enabled;
        }

        String label = null;
        if ((mask & 8) != 0) {
            label = state.label;
        }

        if ((mask & 16) != 0) {
            text = state.text;
        }

        TooltipData tooltipData = null;
        if ((mask & 32) != 0) {
            tooltipData = state.tooltipData;
        }

        if ((mask & 64) != 0) {
            countryCode = state.countryCode;
        }

        if ((mask & 128) != 0) {
            countryDialCode = state.countryDialCode;
        }

        // The checks run after merging, so a null argument passes when its bit is set and the
        // state's value replaces it; mask 255 copies every field and yields a state equal to the
        // original.
        Intrinsics.checkNotNullParameter(validationState, "validationState");
        Intrinsics.checkNotNullParameter(text, "text");
        // The constructor checks text again, so every result holds non-null text.
        return new UserIdentifierInputState(validationInputType, validationState, enabled, label, text, tooltipData, countryCode, countryDialCode);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise every field must match, with nulls
        // matching nulls.
        if (this != other) {
            if (!(other instanceof UserIdentifierInputState)) {
                return false;
            }

            UserIdentifierInputState state = (UserIdentifierInputState)other;
            if (!Intrinsics.areEqual(this.validationInputType, state.validationInputType)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.validationState, state.validationState)) {
                return false;
            }

            // The primitive flag is compared directly rather than through areEqual.
            if (this.enabled != state.enabled) {
                return false;
            }

            if (!Intrinsics.areEqual(this.label, state.label)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.text, state.text)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.tooltipData, state.tooltipData)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.countryCode, state.countryCode)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.countryDialCode, state.countryDialCode)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Nullable fields add 0 when null, and fields are combined in the same order equals checks
        // them, so equal states hash alike.
        ValidationInputType validationInputType = this.validationInputType;
        int result = (validationInputType == null ? 0 : validationInputType.hashCode()) * 31;
        // validationState is hashed without a null guard, so it must be non-null here.
        result = (this.validationState.hashCode() + result) * 31;
        result = BooleanHasher.combineHash(this.enabled, result, 31);
        String label = this.label;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        result = HashUtils.combineHash(this.text, result, 31);
        TooltipData tooltipData = this.tooltipData;
        result = (result + (tooltipData == null ? 0 : tooltipData.hashCode())) * 31;
        String countryCode = this.countryCode;
        result = (result + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String countryDialCode = this.countryDialCode;
        return result + (countryDialCode != null ? countryDialCode.hashCode() : 0);
    }

    @NonNull
    @Override public String toString() {
        // Lists all eight fields in declaration order, with the last one and the closing bracket
        // handed to w0_2.j.
        StringBuilder builder = (new StringBuilder()).append("UserIdentifierInputState(validationInputType=").append(this.validationInputType).append(", validationState=").append(this.validationState).append(", enabled=").append(this.enabled).append(", label=").append(this.label).append(", text=").append(this.text).append(", tooltipData=").append(this.tooltipData).append(", countryCode=").append(this.countryCode).append(", countryDialCode=");

        return w0_2.j(builder, this.countryDialCode, ")");
    }
}
