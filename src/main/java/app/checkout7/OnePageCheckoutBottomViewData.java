/*
 * Immutable state for a checkout bottom area: the payment button type and its enabled flag, the
 * top view type, loading and summary-expanded flags, an optional price summary and an optional
 * earning-card banner. copy$default builds a changed copy from an existing instance and a bit
 * mask. equals, hashCode and toString cover all seven fields.
 */
package app.checkout7;

import eligibility.status.BannerItem;

import hashing.BooleanHasher;

import tp.AbstractUntypedDecoder;

public final class OnePageCheckoutBottomViewData {
    public final BannerItem cdpEarningCardState;
    public final PaymentType buttonType;
    public final boolean buttonEnabled;
    public final TopViewType topViewType;
    public final boolean isLoading;
    public final boolean isPaymentSummaryExpanded;
    public final SummaryData summaryData;

    public OnePageCheckoutBottomViewData(
            PaymentType buttonType,
            boolean buttonEnabled,
            TopViewType topViewType,
            boolean isLoading,
            boolean isPaymentSummaryExpanded,
            SummaryData summaryData,
            BannerItem cdpEarningCardState) {
        this.buttonType = buttonType;
        this.buttonEnabled = buttonEnabled;
        this.topViewType = topViewType;
        this.isLoading = isLoading;
        this.isPaymentSummaryExpanded = isPaymentSummaryExpanded;
        this.summaryData = summaryData;
        this.cdpEarningCardState = cdpEarningCardState;
    }

    // Set bits in mask keep the value from data; isLoading is reset to false unless its bit is set.
    public static OnePageCheckoutBottomViewData copy$default(
            OnePageCheckoutBottomViewData data,
            PaymentType buttonType,
            boolean buttonEnabled,
            TopViewType topViewType,
            boolean isPaymentSummaryExpanded,
            SummaryData summaryData,
            BannerItem cdpEarningCardState,
            int mask) {
        // The bits are 1 buttonType, 2 buttonEnabled, 4 topViewType, 8 isLoading, 16
        // isPaymentSummaryExpanded, 32 summaryData and 64 cdpEarningCardState. Mask 127 gives a
        // field-for-field copy of data, and mask 0 uses every argument with isLoading set to
        // false.
        if ((mask & 1) != 0) buttonType = data.buttonType;
        if ((mask & 2) != 0) buttonEnabled = data.buttonEnabled;
        if ((mask & 4) != 0) topViewType = data.topViewType;
        // There is no isLoading argument, so clearing bit 8 can only produce false. For example,
        // mask 119 keeps every field except isLoading, which becomes false.
        boolean isLoading = (mask & 8) != 0 ? data.isLoading : false;
        if ((mask & 16) != 0) isPaymentSummaryExpanded = data.isPaymentSummaryExpanded;
        if ((mask & 32) != 0) summaryData = data.summaryData;
        if ((mask & 64) != 0) cdpEarningCardState = data.cdpEarningCardState;
        // The checks run after merging, so a null argument is accepted when its bit takes the
        // value from data. summaryData and cdpEarningCardState are left nullable.
        AbstractUntypedDecoder.checkParameterNotNull(buttonType, "buttonType");
        AbstractUntypedDecoder.checkParameterNotNull(topViewType, "topViewType");
        return new OnePageCheckoutBottomViewData(
                buttonType,
                buttonEnabled,
                topViewType,
                isLoading,
                isPaymentSummaryExpanded,
                summaryData,
                cdpEarningCardState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnePageCheckoutBottomViewData)) return false;
        OnePageCheckoutBottomViewData obj = (OnePageCheckoutBottomViewData) other;
        // buttonType and topViewType are compared by reference, the flags by value, and the two
        // object fields through objectsEqual.
        if (this.buttonType != obj.buttonType) return false;
        if (this.buttonEnabled != obj.buttonEnabled) return false;
        if (this.topViewType != obj.topViewType) return false;
        if (this.isLoading != obj.isLoading) return false;
        if (this.isPaymentSummaryExpanded != obj.isPaymentSummaryExpanded) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.summaryData, obj.summaryData)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.cdpEarningCardState, obj.cdpEarningCardState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold starts with the buttonType hash times 31, then takes buttonEnabled, adds
        // topViewType and multiplies by 31, then takes isLoading and then
        // isPaymentSummaryExpanded. Each BooleanHasher.combine call is also passed 31.
        int hash = BooleanHasher.combine(this.isPaymentSummaryExpanded,
                BooleanHasher.combine(this.isLoading,
                        (this.topViewType.hashCode() +
                                BooleanHasher.combine(this.buttonEnabled, this.buttonType.hashCode() * 31, 31)) * 31,
                        31),
                31);
        SummaryData summary = this.summaryData;
        // A null summary or a null banner adds 0, so both may be null without breaking hashCode.
        int result = (hash + (summary == null ? 0 : summary.hashCode())) * 31;
        BannerItem cdpState = this.cdpEarningCardState;
        int i = cdpState == null ? 0 : cdpState.hashCode();
        return result + i;
    }

    @Override
    public final String toString() {
        return "OnePageCheckoutBottomViewData(buttonType=" + this.buttonType + ", buttonEnabled=" + this.buttonEnabled
                + ", topViewType=" + this.topViewType + ", isLoading=" + this.isLoading
                + ", isPaymentSummaryExpanded=" + this.isPaymentSummaryExpanded + ", summaryData=" + this.summaryData
                + ", cdpEarningCardState=" + this.cdpEarningCardState + ")";
    }
}
