/*
 * Section state for a saved voucher whose input is a voucherPin text field, alongside name, image,
 * preferred-checkbox visibility, preferred flag and PaymentChannel, with no extra info. The
 * getters return the channel as the cart, the checkbox visibility as payment details and the
 * preferred flag as the sign-in flag, and isCartEditable reads the pin's validation state.
 * copy$default merges arguments and saved values under a bit mask.
 */
package app.payment3;

import app.model.PaymentChannel;
import app.ui.input.AmountResult;
import app.ui.input.Empty;
import app.ui.input.TextFieldState;
import kotlin.jvm.internal.Intrinsics;

public final class SavedOneForYouVoucher extends PaymentSectionState {
    public final boolean isPreferred;
    public final String name;
    public final PaymentChannel paymentChannel;
    public final String imageUrl;
    public final Visibility setAsPreferredCheckboxState;
    public final TextFieldState voucherPin;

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
        // True only when voucherPin's validationState is an Empty instance; a null state gives
        // false because instanceof rejects null.
        AmountResult result = this.voucherPin.validationState;
        return result instanceof Empty;
    }

    /**
     * Only name, checkbox visibility and channel are checked; voucherPin and imageUrl are stored
     * as given.
     */
    public SavedOneForYouVoucher(TextFieldState voucherPin, String name, String imageUrl, Visibility setAsPreferredCheckboxSate, boolean isPreferred, PaymentChannel paymentChannel) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(setAsPreferredCheckboxSate, "setAsPreferredCheckboxSate");
        Intrinsics.checkParameterIsNotNull(paymentChannel, "paymentChannel");
        this.voucherPin = voucherPin;
        this.name = name;
        this.imageUrl = imageUrl;
        this.setAsPreferredCheckboxState = setAsPreferredCheckboxSate;
        this.isPreferred = isPreferred;
        this.paymentChannel = paymentChannel;
    }

    // Each set bit in mask takes that value from savedOneForYouVoucher instead of the argument or default
    public static SavedOneForYouVoucher copy$default(SavedOneForYouVoucher savedOneForYouVoucher, TextFieldState textFieldState, Visible visible, PaymentChannel paymentChannel, int mask) {
        // Bit values: 1 voucherPin, 2 name, 4 imageUrl, 8 checkbox visibility, 16 isPreferred, 32
        // channel. For example mask 62 (32+16+8+4+2) takes voucherPin from the argument and copies
        // the rest from savedOneForYouVoucher.
        TextFieldState textFieldState2 = textFieldState;
        if ((mask & 1) != 0) {
            textFieldState2 = savedOneForYouVoucher.voucherPin;
        }
        // name, imageUrl and isPreferred take no argument: with their bits clear they become null,
        // null and false, and a null name makes the check below throw, so callers must set bit 2.
        String name2 = null;
        if ((mask & 2) != 0) {
            name2 = savedOneForYouVoucher.name;
        }
        String imageUrl2 = null;
        if ((mask & 4) != 0) {
            imageUrl2 = savedOneForYouVoucher.imageUrl;
        }
        Visibility visibility2 = visible;
        if ((mask & 8) != 0) {
            visibility2 = savedOneForYouVoucher.setAsPreferredCheckboxState;
        }
        boolean isPreferred2 = false;
        if ((mask & 16) != 0) {
            isPreferred2 = savedOneForYouVoucher.isPreferred;
        }
        PaymentChannel paymentChannel2 = paymentChannel;
        if ((mask & 32) != 0) {
            paymentChannel2 = savedOneForYouVoucher.paymentChannel;
        }
        // This path checks voucherPin for null, which the constructor does not, so a copy always
        // carries a non-null pin.
        Intrinsics.checkParameterIsNotNull(textFieldState2, "voucherPin");
        Intrinsics.checkParameterIsNotNull(name2, "name");
        Intrinsics.checkParameterIsNotNull(visibility2, "setAsPreferredCheckboxSate");
        Intrinsics.checkParameterIsNotNull(paymentChannel2, "paymentChannel");
        return new SavedOneForYouVoucher(textFieldState2, name2, imageUrl2, visibility2, isPreferred2, paymentChannel2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedOneForYouVoucher)) {
            return false;
        }
        SavedOneForYouVoucher savedOneForYouVoucher = (SavedOneForYouVoucher) other;
        return Intrinsics.areEqual(this.voucherPin, savedOneForYouVoucher.voucherPin) && Intrinsics.areEqual(this.name, savedOneForYouVoucher.name) && Intrinsics.areEqual(this.imageUrl, savedOneForYouVoucher.imageUrl) && Intrinsics.areEqual(this.setAsPreferredCheckboxState, savedOneForYouVoucher.setAsPreferredCheckboxState) && this.isPreferred == savedOneForYouVoucher.isPreferred && Intrinsics.areEqual(this.paymentChannel, savedOneForYouVoucher.paymentChannel);
    }

    @Override
    public int hashCode() {
        // The hash folds the six fields by 31 in equals' order, using 0 only for a null imageUrl.
        int hashCode = this.voucherPin.hashCode() * 31;
        int hashCode2 = (hashCode + this.name.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        int hashCode3 = (hashCode2 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        int hashCode4 = (this.setAsPreferredCheckboxState.hashCode() + hashCode3) * 31;
        int hashCode5 = (hashCode4 + Boolean.hashCode(this.isPreferred)) * 31;
        return this.paymentChannel.hashCode() + hashCode5;
    }

    @Override
    public String toString() {
        // voucherPin is printed through its own toString, not masked the way SavedCard masks cvv.
        return "SavedOneForYouVoucher(voucherPin=" + this.voucherPin + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ", setAsPreferredCheckboxSate=" + this.setAsPreferredCheckboxState + ", isPreferred=" + this.isPreferred + ", paymentChannel=" + this.paymentChannel + ")";
    }
}
