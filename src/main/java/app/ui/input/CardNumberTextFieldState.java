/*
 * Immutable value holding a card-number field's validation result, enabled flag, card type and
 * text, plus a masked copy helper for deriving updated states. Callers get a new state through
 * copy, which forwards to copy$default. That method fills the masked fields from the old state,
 * null-checks the object fields and builds a fresh instance. Equality and hashing cover all four
 * fields, so two states with the same values are interchangeable.
 */
package app.ui.input;

import tp.AbstractUntypedDecoder;

public final class CardNumberTextFieldState {
    public static final int stability;
    /** The same stability marker, under the name the view models read. */
    public static final int stableVersion = 0;

    public final AmountResult validationState;
    public final String text;
    public final boolean enabled;

    /**
     * Compared by reference in equals, unlike validationState and text.
     */
    public final CardType cardType;

    static {
        stability = 0;
    }

    /**
     * Stores the arguments unchecked, but hashCode dereferences validationState, cardType and
     * text, so callers must pass non-null values.
     */
    public CardNumberTextFieldState(AmountResult validationState, boolean enabled, CardType cardType, String text) {
        this.validationState = validationState;
        this.enabled = enabled;
        this.cardType = cardType;
        this.text = text;
    }

    /** copy$default under the name the card form calls. */
    public static CardNumberTextFieldState copy(CardNumberTextFieldState state, AmountResult validationState, CardType cardType, String text, int mask) {
        return copy$default(state, validationState, cardType, text, mask);
    }

    // Each set bit in mask keeps the current value of that field; enabled falls back to false.
    public static CardNumberTextFieldState copy$default(CardNumberTextFieldState state, AmountResult validationState, CardType cardType, String text, int mask) {
        // Bits: 1 validationState, 2 enabled, 4 cardType, 8 text. For example, mask 5 keeps
        // validationState and cardType from state, takes text from the argument and sets enabled
        // to false.
        if((mask & 1) != 0) {
            validationState = state.validationState;
        }
        boolean enabled = (mask & 2) != 0 ? state.enabled : false;
        if((mask & 4) != 0) {
            cardType = state.cardType;
        }
        if((mask & 8) != 0) {
            text = state.text;
        }
        // Makes a null state fail with NullPointerException even when mask is 0.
        state.getClass();
        AbstractUntypedDecoder.checkParameterNotNull(validationState, "validationState");
        AbstractUntypedDecoder.checkParameterNotNull(cardType, "cardType");
        AbstractUntypedDecoder.checkParameterNotNull(text, "text");
        return new CardNumberTextFieldState(validationState, enabled, cardType, text);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CardNumberTextFieldState)) {
            return false;
        }
        AmountResult otherValidationState = ((CardNumberTextFieldState)other).validationState;
        if(!AbstractUntypedDecoder.objectsEqual(this.validationState, otherValidationState)) {
            return false;
        }
        if(this.enabled != ((CardNumberTextFieldState)other).enabled) {
            return false;
        }
        if(this.cardType != ((CardNumberTextFieldState)other).cardType) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.text, ((CardNumberTextFieldState)other).text);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order validationState, enabled, cardType, text, with multiplier
        // 31; enabled contributes 1231 for true and 1237 for false.
        return this.text.hashCode() + (this.cardType.hashCode() + ((this.enabled ? 1231 : 1237) + this.validationState.hashCode() * 0x1F) * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        return "CardNumberTextFieldState(validationState=" + this.validationState + ", enabled=" + this.enabled + ", cardType=" + this.cardType + ", text=" + this.text + ")";
    }
}
