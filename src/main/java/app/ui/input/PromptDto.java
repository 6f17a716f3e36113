/*
 * Serializable record of three boolean flags. It is built either directly or by
 * PromptDtoSerializer through the constructor that takes a bitmask of decoded properties.
 * Equality, hashing and toString cover all three flags.
 */
package app.ui.input;

import nu.AppContextProvider;
import kotlinx.serialization.Serializable;

@Serializable
public final class PromptDto {
    /**
     * Entry point for looking up the serializer through Companion.serializer().
     */
    public static final PromptDtoCompanion Companion = new PromptDtoCompanion();

    public final boolean isDiscount;
    public final boolean isPromoCode;
    public final boolean isFreeItem;

    // Used by the serializer; seen holds one bit per decoded property and all three are required.
    public PromptDto(int seen, boolean isDiscount, boolean isPromoCode, boolean isFreeItem) {
        // For example, seen 5 has bits 1 and 4 but not 2, so isPromoCode was absent and
        // construction is refused.
        if(7 != (seen & 7)) {
            AppContextProvider.throwMissingFieldException(seen, 7, PromptDtoSerializer.descriptor);
            // Reached only if throwMissingFieldException returns; throwing null still stops
            // construction with a NullPointerException.
            throw null;
        }
        this.isDiscount = isDiscount;
        this.isPromoCode = isPromoCode;
        this.isFreeItem = isFreeItem;
    }

    public PromptDto(boolean isDiscount, boolean isPromoCode, boolean isFreeItem) {
        this.isDiscount = isDiscount;
        this.isPromoCode = isPromoCode;
        this.isFreeItem = isFreeItem;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PromptDto)) {
            return false;
        }
        if(this.isDiscount != ((PromptDto)other).isDiscount) {
            return false;
        }
        if(this.isPromoCode != ((PromptDto)other).isPromoCode) {
            return false;
        }
        return this.isFreeItem == ((PromptDto)other).isFreeItem;
    }

    @Override
    public int hashCode() {
        // Folds isDiscount, isPromoCode and isFreeItem in that order with multiplier 31, using
        // 1231 for true and 1237 for false.
        return ((this.isPromoCode ? 1231 : 1237) + (this.isDiscount ? 1231 : 1237) * 0x1F) * 0x1F + (this.isFreeItem ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "PromptDto(isDiscount=" + this.isDiscount + ", isPromoCode=" + this.isPromoCode + ", isFreeItem=" + this.isFreeItem + ")";
    }
}
