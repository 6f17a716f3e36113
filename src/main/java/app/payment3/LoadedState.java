/*
 * SyncRepository state for a loaded payment screen, holding the card view state, an earning
 * banner, the payment method section, the billing info validation, the payment summary and whether
 * the pay button is enabled. copy$default builds a changed copy from a bit mask, and the other
 * members compare, hash and print all six values.
 */
package app.payment3;

import eligibility.status.BannerItem;
import app.payment.ui.PaymentViewState;

public final class LoadedState extends SyncRepository {
    /**
     * The first three fields may be null; billingInfoItemState and paymentSummaryState are
     * dereferenced in hashCode, so they must not be.
     */
    public final PaymentViewState cdpCardState;
    public final BannerItem cdpEarningCardState;

    public final PaymentSectionState paymentMethodItemState;

    public final ValidationState billingInfoItemState;

    public final PaymentSummaryState paymentSummaryState;
    public final boolean makePaymentButtonEnabled;

    public LoadedState(PaymentViewState paymentViewState, BannerItem bannerItem, PaymentSectionState paymentSectionState, ValidationState validationState, PaymentSummaryState paymentSummaryState, boolean z) {
        // Only billingInfoItemState goes through tp.d_2.s0 here; copy$default also passes
        // paymentSummaryState.
        tp.d_2.s0(validationState, "billingInfoItemState");
        this.cdpCardState = paymentViewState;
        this.cdpEarningCardState = bannerItem;
        this.paymentMethodItemState = paymentSectionState;
        this.billingInfoItemState = validationState;
        this.paymentSummaryState = paymentSummaryState;
        this.makePaymentButtonEnabled = z;
    }

    /**
     * Each bit of i picks a field to keep from loadedState instead of the argument: 1
     * cdpCardState, 2 cdpEarningCardState, 4 paymentMethodItemState, 8 billingInfoItemState, 16
     * paymentSummaryState, 32 makePaymentButtonEnabled. Example: i = 31 sets bits 1 to 16 and
     * clears bit 32, so the copy keeps the first five fields and takes the passed boolean, and the
     * passed nulls are ignored.
     */
    public static LoadedState copy$default(LoadedState loadedState, PaymentViewState paymentViewState, BannerItem bannerItem, PaymentSectionState paymentSectionState, ValidationState validationState, PaymentSummaryState paymentSummaryState, boolean z, int i) {
        PaymentViewState paymentViewState2 = (i & 1) != 0 ? loadedState.cdpCardState : paymentViewState;
        BannerItem bannerItem2 = (i & 2) != 0 ? loadedState.cdpEarningCardState : bannerItem;
        PaymentSectionState paymentSectionState2 = (i & 4) != 0 ? loadedState.paymentMethodItemState : paymentSectionState;
        ValidationState validationState2 = (i & 8) != 0 ? loadedState.billingInfoItemState : validationState;
        PaymentSummaryState paymentSummaryState2 = (i & 16) != 0 ? loadedState.paymentSummaryState : paymentSummaryState;
        boolean z2 = (i & 32) != 0 ? loadedState.makePaymentButtonEnabled : z;
        // Throws NullPointerException for a null loadedState, even when every mask bit is clear
        // and no field was read.
        loadedState.getClass();
        tp.d_2.s0(validationState2, "billingInfoItemState");
        tp.d_2.s0(paymentSummaryState2, "paymentSummaryState");
        return new LoadedState(paymentViewState2, bannerItem2, paymentSectionState2, validationState2, paymentSummaryState2, z2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) obj;
        // All six values must match; the boolean is checked last.
        if (tp.d_2.a0(this.cdpCardState, loadedState.cdpCardState) && tp.d_2.a0(this.cdpEarningCardState, loadedState.cdpEarningCardState) && tp.d_2.a0(this.paymentMethodItemState, loadedState.paymentMethodItemState) && tp.d_2.a0(this.billingInfoItemState, loadedState.billingInfoItemState) && tp.d_2.a0(this.paymentSummaryState, loadedState.paymentSummaryState)) {
            if (this.makePaymentButtonEnabled == loadedState.makePaymentButtonEnabled) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        PaymentViewState paymentViewState = this.cdpCardState;
        int i = 0;
        // A null among the first three fields counts as 0 in the 31-multiplier fold; the last
        // three fields are added in declaration order.
        int hashCode = (paymentViewState == null ? 0 : paymentViewState.hashCode()) * 31;
        BannerItem bannerItem = this.cdpEarningCardState;
        int hashCode2 = (hashCode + (bannerItem == null ? 0 : bannerItem.hashCode())) * 31;
        PaymentSectionState paymentSectionState = this.paymentMethodItemState;
        if (paymentSectionState != null) {
            i = paymentSectionState.hashCode();
        }
        return Boolean.hashCode(this.makePaymentButtonEnabled) + ((this.paymentSummaryState.hashCode() + ((this.billingInfoItemState.hashCode() + ((hashCode2 + i) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Loaded(cdpCardState=");
        sb.append(this.cdpCardState);
        sb.append(", cdpEarningCardState=");
        sb.append(this.cdpEarningCardState);
        sb.append(", paymentMethodItemState=");
        sb.append(this.paymentMethodItemState);
        sb.append(", billingInfoItemState=");
        sb.append(this.billingInfoItemState);
        sb.append(", paymentSummaryState=");
        sb.append(this.paymentSummaryState);
        sb.append(", makePaymentButtonEnabled=");
        return com.google.crypto.tink.shaded.protobuf.w0_2.l(sb, this.makePaymentButtonEnabled, ")");
    }
}
