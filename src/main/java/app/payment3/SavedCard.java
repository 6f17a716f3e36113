/*
 * Section state for a stored card, holding a cvv input field, optional extra info, display name
 * and image, the preferred-checkbox visibility, a preferred flag and its PaymentChannel. getCart
 * returns the channel, getPaymentDetails the checkbox visibility, isSignInRequired the preferred
 * flag, and isCartEditable reads the cvv validation state. copy$default rebuilds an instance field
 * by field under a bit mask, and toString hides the cvv contents.
 */
package app.payment3;

import app.model.PaymentChannel;
import app.ui.input.AmountResult;
import app.ui.input.Empty;
import app.ui.input.TextFieldState;
import kotlin.jvm.internal.Intrinsics;

public final class SavedCard extends PaymentSectionState {
    public final TextFieldState cvv;
    public final ExtraInfo extraInfo;
    public final boolean isPreferred;
    public final String name;
    public final PaymentChannel paymentChannel;
    public final String imageUrl;
    public final Visibility setAsPreferredCheckboxState;

    @Override
    public Visibility getPaymentDetails() {
        return this.setAsPreferredCheckboxState;
    }

    @Override
    public boolean isSignInRequired() {
        return this.isPreferred;
    }

    @Override
    public PaymentChannel getCart() {
        return this.paymentChannel;
    }

    @Override
    public boolean isCartEditable() {
        // True only while the cvv field's validationState is an Empty instance; any other state,
        // including null, gives false because instanceof rejects null.
        AmountResult result = this.cvv.validationState;
        return result instanceof Empty;
    }

    /**
     * Only name, the checkbox visibility and the channel are checked non-null here; cvv, extraInfo
     * and imageUrl are stored as given.
     */
    public SavedCard(TextFieldState cvv, ExtraInfo extraInfo, String name, String imageUrl, Visibility setAsPreferredCheckboxSate, boolean isPreferred, PaymentChannel paymentChannel) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(setAsPreferredCheckboxSate, "setAsPreferredCheckboxSate");
        Intrinsics.checkParameterIsNotNull(paymentChannel, "paymentChannel");
        this.cvv = cvv;
        this.extraInfo = extraInfo;
        this.name = name;
        this.imageUrl = imageUrl;
        this.setAsPreferredCheckboxState = setAsPreferredCheckboxSate;
        this.isPreferred = isPreferred;
        this.paymentChannel = paymentChannel;
    }

    // Each set bit in mask takes that value from savedCard instead of the argument or default
    public static SavedCard copy$default(SavedCard savedCard, TextFieldState textFieldState, ExtraInfo extraInfo, Visible visible, PaymentChannel paymentChannel, int mask) {
        // Bit values: 1 cvv, 2 extraInfo, 4 name, 8 imageUrl, 16 checkbox visibility, 32
        // isPreferred, 64 channel. For example mask 124 (64+32+16+8+4) keeps everything from
        // savedCard except cvv and extraInfo, which come from the arguments.
        TextFieldState textFieldState2 = textFieldState;
        if ((mask & 1) != 0) {
            textFieldState2 = savedCard.cvv;
        }
        ExtraInfo extraInfo2 = extraInfo;
        if ((mask & 2) != 0) {
            extraInfo2 = savedCard.extraInfo;
        }
        // name, imageUrl and isPreferred take no argument: with their bits clear they become null,
        // null and false, and a null name makes the check below throw, so callers must set bit 4.
        String name2 = null;
        if ((mask & 4) != 0) {
            name2 = savedCard.name;
        }
        String imageUrl2 = null;
        if ((mask & 8) != 0) {
            imageUrl2 = savedCard.imageUrl;
        }
        Visibility visibility2 = visible;
        if ((mask & 16) != 0) {
            visibility2 = savedCard.setAsPreferredCheckboxState;
        }
        boolean isPreferred2 = false;
        if ((mask & 32) != 0) {
            isPreferred2 = savedCard.isPreferred;
        }
        PaymentChannel paymentChannel2 = paymentChannel;
        if ((mask & 64) != 0) {
            paymentChannel2 = savedCard.paymentChannel;
        }
        // These checks run on the merged values, so a null argument passes when its bit is set and
        // the saved value is non-null; this path also requires a non-null cvv, which the
        // constructor does not check.
        Intrinsics.checkParameterIsNotNull(textFieldState2, "cvv");
        Intrinsics.checkParameterIsNotNull(name2, "name");
        Intrinsics.checkParameterIsNotNull(visibility2, "setAsPreferredCheckboxSate");
        Intrinsics.checkParameterIsNotNull(paymentChannel2, "paymentChannel");
        return new SavedCard(textFieldState2, extraInfo2, name2, imageUrl2, visibility2, isPreferred2, paymentChannel2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedCard)) {
            return false;
        }
        SavedCard savedCard = (SavedCard) other;
        return Intrinsics.areEqual(this.cvv, savedCard.cvv) && Intrinsics.areEqual(this.extraInfo, savedCard.extraInfo) && Intrinsics.areEqual(this.name, savedCard.name) && Intrinsics.areEqual(this.imageUrl, savedCard.imageUrl) && Intrinsics.areEqual(this.setAsPreferredCheckboxState, savedCard.setAsPreferredCheckboxState) && this.isPreferred == savedCard.isPreferred && Intrinsics.areEqual(this.paymentChannel, savedCard.paymentChannel);
    }

    @Override
    public int hashCode() {
        // Fields are folded in equals' order with the factor 31; extraInfo and imageUrl count as 0
        // when null, while cvv, name, visibility and channel are dereferenced directly.
        int hashCode = this.cvv.hashCode() * 31;
        ExtraInfo extraInfo = this.extraInfo;
        int hashCode2 = (hashCode + (extraInfo == null ? 0 : extraInfo.hashCode())) * 31;
        int hashCode3 = (hashCode2 + this.name.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        int hashCode4 = (hashCode3 + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        int hashCode5 = (this.setAsPreferredCheckboxState.hashCode() + hashCode4) * 31;
        int hashCode6 = (hashCode5 + Boolean.hashCode(this.isPreferred)) * 31;
        return this.paymentChannel.hashCode() + hashCode6;
    }

    @Override
    public String toString() {
        // The cvv field is printed only as "***" or "null", so a logged SavedCard shows nothing of
        // the field's contents; every other field prints through its own toString.
        return "SavedCard(cvv=" + (this.cvv == null ? "null" : "***") + ", extraInfo=" + this.extraInfo + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ", setAsPreferredCheckboxSate=" + this.setAsPreferredCheckboxState + ", isPreferred=" + this.isPreferred + ", paymentChannel=" + this.paymentChannel + ")";
    }
}
