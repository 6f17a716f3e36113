/*
 * Section state for a saved payment method that carries no input field: it holds optional extra
 * info, name, image, preferred-checkbox visibility, preferred flag and PaymentChannel. The getters
 * expose the channel as the cart, the checkbox visibility as payment details and the preferred
 * flag as the sign-in flag, while isCartEditable is fixed at false. copy$default merges arguments
 * and saved values under a bit mask.
 */
package app.payment3;

import app.model.PaymentChannel;
import kotlin.jvm.internal.Intrinsics;

public final class SavedInformationRequired extends PaymentSectionState {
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
        return false;
    }

    /**
     * Parameter order differs from field order: the channel comes first and name fourth, so
     * positional calls must follow this signature rather than the field layout.
     */
    public SavedInformationRequired(PaymentChannel paymentChannel, ExtraInfo extraInfo, Visibility setAsPreferredCheckboxSate, String name, String imageUrl, boolean isPreferred) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(setAsPreferredCheckboxSate, "setAsPreferredCheckboxSate");
        Intrinsics.checkParameterIsNotNull(paymentChannel, "paymentChannel");
        this.name = name;
        this.extraInfo = extraInfo;
        this.imageUrl = imageUrl;
        this.setAsPreferredCheckboxState = setAsPreferredCheckboxSate;
        this.isPreferred = isPreferred;
        this.paymentChannel = paymentChannel;
    }

    // Each set bit in mask takes that value from savedInformationRequired instead of the argument or default
    public static SavedInformationRequired copy$default(SavedInformationRequired savedInformationRequired, ExtraInfo extraInfo, Visible visible, PaymentChannel paymentChannel, int mask) {
        // Bit values: 1 name, 2 extraInfo, 4 imageUrl, 8 checkbox visibility, 16 isPreferred, 32
        // channel, so name sits at bit 1 here rather than bit 4 as in the card states. For example
        // mask 61 (32+16+8+4+1) takes extraInfo from the argument and copies the rest; with bit 1
        // clear name stays null and the check below throws.
        String name2 = null;
        if ((mask & 1) != 0) {
            name2 = savedInformationRequired.name;
        }
        ExtraInfo extraInfo2 = extraInfo;
        if ((mask & 2) != 0) {
            extraInfo2 = savedInformationRequired.extraInfo;
        }
        String imageUrl2 = null;
        if ((mask & 4) != 0) {
            imageUrl2 = savedInformationRequired.imageUrl;
        }
        Visibility visibility2 = visible;
        if ((mask & 8) != 0) {
            visibility2 = savedInformationRequired.setAsPreferredCheckboxState;
        }
        // isPreferred and imageUrl have no argument, so with their bits clear they become false
        // and null.
        boolean isPreferred2 = false;
        if ((mask & 16) != 0) {
            isPreferred2 = savedInformationRequired.isPreferred;
        }
        PaymentChannel paymentChannel2 = paymentChannel;
        if ((mask & 32) != 0) {
            paymentChannel2 = savedInformationRequired.paymentChannel;
        }
        // Checks run on the merged values; only name, visibility and channel must be non-null,
        // while extraInfo and imageUrl may be null.
        Intrinsics.checkParameterIsNotNull(name2, "name");
        Intrinsics.checkParameterIsNotNull(visibility2, "setAsPreferredCheckboxSate");
        Intrinsics.checkParameterIsNotNull(paymentChannel2, "paymentChannel");
        return new SavedInformationRequired(paymentChannel2, extraInfo2, visibility2, name2, imageUrl2, isPreferred2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedInformationRequired)) {
            return false;
        }
        SavedInformationRequired savedInformationRequired = (SavedInformationRequired) other;
        // Compares all six fields; Intrinsics.areEqual treats two nulls as equal, which matters
        // for extraInfo and imageUrl.
        return Intrinsics.areEqual(this.name, savedInformationRequired.name) && Intrinsics.areEqual(this.extraInfo, savedInformationRequired.extraInfo) && Intrinsics.areEqual(this.imageUrl, savedInformationRequired.imageUrl) && Intrinsics.areEqual(this.setAsPreferredCheckboxState, savedInformationRequired.setAsPreferredCheckboxState) && this.isPreferred == savedInformationRequired.isPreferred && Intrinsics.areEqual(this.paymentChannel, savedInformationRequired.paymentChannel);
    }

    @Override
    public int hashCode() {
        // The hash starts from name and folds each field by 31 in equals' order, using 0 for a
        // null extraInfo or imageUrl; with both null, each of those steps just multiplies the
        // running value by 31.
        int hashCode = this.name.hashCode() * 31;
        ExtraInfo extraInfo = this.extraInfo;
        int hashCode2 = (hashCode + (extraInfo == null ? 0 : extraInfo.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int hashCode3 = (hashCode2 + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        int hashCode4 = (this.setAsPreferredCheckboxState.hashCode() + hashCode3) * 31;
        int hashCode5 = (hashCode4 + Boolean.hashCode(this.isPreferred)) * 31;
        return this.paymentChannel.hashCode() + hashCode5;
    }

    @Override
    public String toString() {
        return "SavedInformationRequired(name=" + this.name + ", extraInfo=" + this.extraInfo + ", imageUrl=" + this.imageUrl + ", setAsPreferredCheckboxSate=" + this.setAsPreferredCheckboxState + ", isPreferred=" + this.isPreferred + ", paymentChannel=" + this.paymentChannel + ")";
    }
}
