/*
 * Immutable state of a phone-number field: validation result, enabled flag, text, and optional
 * country and dial codes. New states come from copy, which forwards to copy$default, or from
 * withCountry, which swaps only the two codes through the same masked copy. copy$default fills the
 * masked fields from the old state and null-checks validationState and text before constructing.
 * The codes may stay null, and hashCode accepts that.
 */
package app.ui.input;

import app.model.Country2;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class PhoneNumberTextFieldState {
    public static final int stability;
    /** The same stability marker, under the name the view models read. */
    public static final int stableVersion = 0;

    public final AmountResult validationState;
    public final boolean enabled;
    public final String text;

    /**
     * May be null; hashCode counts a null code as 0.
     */
    public final String countryCode;
    public final String dialCode;

    static {
        stability = 0;
    }

    public PhoneNumberTextFieldState(AmountResult validationState, boolean enabled, String text, String countryCode, String dialCode) {
        // Only text is checked here. validationState is checked in copy$default, and hashCode
        // calls its hashCode directly, so it must not be null either.
        AbstractUntypedDecoder.checkParameterNotNull(text, "text");
        this.validationState = validationState;
        this.enabled = enabled;
        this.text = text;
        this.countryCode = countryCode;
        this.dialCode = dialCode;
    }

    /** copy$default under the name most view models call. */
    public static PhoneNumberTextFieldState copy(PhoneNumberTextFieldState state, AmountResult validationState, String text, String countryCode, String dialCode, int mask) {
        return copy$default(state, validationState, text, countryCode, dialCode, mask);
    }

    // Each set bit in mask keeps the current value of that field; enabled falls back to false.
    public static PhoneNumberTextFieldState copy$default(PhoneNumberTextFieldState state, AmountResult validationState, String text, String countryCode, String dialCode, int mask) {
        // Bits: 1 validationState, 2 enabled, 4 text, 8 countryCode, 16 dialCode. For example,
        // mask 24 keeps both codes and uses the given validationState and text.
        if((mask & 1) != 0) {
            validationState = state.validationState;
        }
        boolean enabled = (mask & 2) != 0 ? state.enabled : false;
        if((mask & 4) != 0) {
            text = state.text;
        }
        if((mask & 8) != 0) {
            countryCode = state.countryCode;
        }
        if((mask & 16) != 0) {
            dialCode = state.dialCode;
        }
        // Makes a null state fail with NullPointerException even when mask is 0.
        state.getClass();
        AbstractUntypedDecoder.checkParameterNotNull(validationState, "validationState");
        AbstractUntypedDecoder.checkParameterNotNull(text, "text");
        return new PhoneNumberTextFieldState(validationState, enabled, text, countryCode, dialCode);
    }

    public final PhoneNumberTextFieldState withCountry(Country2 country) {
        AbstractUntypedDecoder.checkParameterNotNull(country, "country");
        // Mask 7 keeps validationState, enabled and text from this state, so the null arguments
        // are never used; both codes come from country.
        return PhoneNumberTextFieldState.copy$default(this, null, null, country.countryCode, country.dialCode, 7);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PhoneNumberTextFieldState)) {
            return false;
        }
        AmountResult otherValidationState = ((PhoneNumberTextFieldState)other).validationState;
        if(!AbstractUntypedDecoder.objectsEqual(this.validationState, otherValidationState)) {
            return false;
        }
        if(this.enabled != ((PhoneNumberTextFieldState)other).enabled) {
            return false;
        }
        if(!AbstractUntypedDecoder.objectsEqual(this.text, ((PhoneNumberTextFieldState)other).text)) {
            return false;
        }
        if(!AbstractUntypedDecoder.objectsEqual(this.countryCode, ((PhoneNumberTextFieldState)other).countryCode)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.dialCode, ((PhoneNumberTextFieldState)other).dialCode);
    }

    @Override
    public int hashCode() {
        // Combines validationState and enabled with multiplier 31, then HashUtils.combineHash
        // folds in text. The two codes follow, each counted as 0 when null.
        int hash = HashUtils.combineHash(this.text, ((this.enabled ? 1231 : 1237) + this.validationState.hashCode() * 0x1F) * 0x1F, 0x1F);
        String code = this.countryCode;
        int codeHash = code == null ? 0 : code.hashCode();
        String dial = this.dialCode;
        return (hash + codeHash) * 0x1F + (dial == null ? 0 : dial.hashCode());
    }

    @Override
    public String toString() {
        return "PhoneNumberWithCountrySelectorTextFieldState(validationState=" + this.validationState + ", enabled=" + this.enabled + ", text=" + this.text + ", countryCode=" + this.countryCode + ", dialCode=" + this.dialCode + ")";
    }
}
