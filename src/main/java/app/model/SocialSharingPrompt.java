/*
 * Immutable set of four optional SocialSharingPromptMessage entries, one each for the promo code,
 * discount, free item and general cases. equals compares them in declaration order, and hashCode
 * folds each message's hash with 31, counting null as 0. toString prints all four.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class SocialSharingPrompt {
    /**
     * The field names carry the numbers 2 to 5, but nothing in this class chooses among them.
     */
    public final SocialSharingPromptMessage case2PromoCode;
    public final SocialSharingPromptMessage case3Discount;
    public final SocialSharingPromptMessage case4FreeItem;
    public final SocialSharingPromptMessage case5General;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocialSharingPrompt)) {
            return false;
        }
        SocialSharingPrompt socialSharingPrompt = (SocialSharingPrompt) other;

        if (!AbstractUntypedDecoder.areEqual(this.case2PromoCode, socialSharingPrompt.case2PromoCode)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.case3Discount, socialSharingPrompt.case3Discount)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.case4FreeItem, socialSharingPrompt.case4FreeItem)) {
            return false;
        }

        return AbstractUntypedDecoder.areEqual(this.case5General, socialSharingPrompt.case5General);
    }

    @Override
    public final int hashCode() {
        // The running value is multiplied by 31 at each step before the next message's hash is
        // added.
        SocialSharingPromptMessage sharingPromptMessage = this.case2PromoCode;
        int i = 0;
        int hashCode = sharingPromptMessage != null ? sharingPromptMessage.hashCode() : 0;
        SocialSharingPromptMessage sharingPromptMessage2 = this.case3Discount;
        int hashCode2 = (sharingPromptMessage2 != null ? sharingPromptMessage2.hashCode() : 0) + (hashCode * 31);
        SocialSharingPromptMessage sharingPromptMessage3 = this.case4FreeItem;
        int hashCode3 = (sharingPromptMessage3 != null ? sharingPromptMessage3.hashCode() : 0) + (hashCode2 * 31);
        SocialSharingPromptMessage sharingPromptMessage4 = this.case5General;
        if (sharingPromptMessage4 != null) {
            i = sharingPromptMessage4.hashCode();
        }
        // With all four null the result is 0. If only case5General is set, the result is its hash
        // unchanged. If only case2PromoCode is set, the result is its hash times 29791 (31 cubed),
        // wrapping on int overflow.
        return (i + (hashCode3 * 31));
    }

    @Override
    public final String toString() {
        return "SocialSharingPrompt(case2PromoCode=" + this.case2PromoCode + ", case3Discount=" + this.case3Discount + ", case4FreeItem=" + this.case4FreeItem + ", case5General=" + this.case5General + ")";
    }

    /**
     * Arguments map in order to case2PromoCode, case3Discount, case4FreeItem and case5General.
     * None is checked, so any of them may be null.
     */
    public SocialSharingPrompt(SocialSharingPromptMessage socialSharingPromptMessage, SocialSharingPromptMessage socialSharingPromptMessage2, SocialSharingPromptMessage socialSharingPromptMessage3, SocialSharingPromptMessage socialSharingPromptMessage4) {
        this.case2PromoCode = socialSharingPromptMessage;
        this.case3Discount = socialSharingPromptMessage2;
        this.case4FreeItem = socialSharingPromptMessage3;
        this.case5General = socialSharingPromptMessage4;
    }
}
