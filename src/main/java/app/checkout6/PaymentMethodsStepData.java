/*
 * Immutable snapshot of the payment-method step: a validation state, three display flags, an
 * optional card view state, and two lists of channel items, one held in groups and one loose.
 * copy$default derives a new snapshot from a bit mask. findSelectedChannelItem searches both lists
 * for the selected channel. LoadingStateCollector publishes one of these to the view model's
 * stateFlow while loading.
 */
package app.checkout6;

import kotlin.collections.CollectionsKt;
import collections.ListOps;
import hashing.BooleanHasher;
import app.payment.ui.PaymentViewState;
import app.ui.host.ValidationState;
import tp.AbstractUntypedDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaymentMethodsStepData {
    public final PaymentViewState cdpCardState;
    public final boolean isErrorVisible;
    public final boolean isInitialLoading;
    public final boolean isSelectPaymentMethod;
    public final List<PaymentChannelItem> paymentChannelItems;
    public final List<PaymentGroup> paymentGroupItems;
    public final ValidationState stepValidationState;

    /**
     * Only the two lists are null-checked; the validation state and card state are stored as
     * given.
     */
    public PaymentMethodsStepData(ValidationState validationState, boolean z, boolean z2, boolean z3, PaymentViewState paymentViewState, List list, List list2) {
        AbstractUntypedDecoder.checkParameterNotNull(list, "paymentGroupItems");
        AbstractUntypedDecoder.checkParameterNotNull(list2, "paymentChannelItems");
        this.stepValidationState = validationState;
        this.isInitialLoading = z;
        this.isSelectPaymentMethod = z2;
        this.isErrorVisible = z3;
        this.cdpCardState = paymentViewState;
        this.paymentGroupItems = list;
        this.paymentChannelItems = list2;
    }

    /**
     * A set mask bit keeps the source's field and a clear bit takes the argument: 1 validation
     * state, 2/4/8 the three flags, 16 card state, 32 groups, 64 channels. The flags have no
     * parameters, so a clear bit there sets them to false. For example, mask 126 (all but bit 1)
     * with a new ValidationState changes only stepValidationState.
     */
    public static PaymentMethodsStepData copy$default(PaymentMethodsStepData paymentMethodsStepData, ValidationState validationState, PaymentViewState paymentViewState, List list, List list2, int i) {
        if ((i & 1) != 0) {
            validationState = paymentMethodsStepData.stepValidationState;
        }
        ValidationState validationState2 = validationState;
        boolean z2 = (i & 2) != 0 ? paymentMethodsStepData.isInitialLoading : false;
        boolean z3 = (i & 4) != 0 ? paymentMethodsStepData.isSelectPaymentMethod : false;
        boolean z4 = (i & 8) != 0 ? paymentMethodsStepData.isErrorVisible : false;
        if ((i & 16) != 0) {
            paymentViewState = paymentMethodsStepData.cdpCardState;
        }
        PaymentViewState paymentViewState3 = paymentViewState;
        if ((i & 32) != 0) {
            list = paymentMethodsStepData.paymentGroupItems;
        }
        List list3 = list;
        if ((i & 64) != 0) {
            list2 = paymentMethodsStepData.paymentChannelItems;
        }
        List list4 = list2;
        // Unlike the constructor, this path also null-checks the validation state.
        AbstractUntypedDecoder.checkParameterNotNull(validationState2, "stepValidationState");
        AbstractUntypedDecoder.checkParameterNotNull(list3, "paymentGroupItems");
        AbstractUntypedDecoder.checkParameterNotNull(list4, "paymentChannelItems");
        return new PaymentMethodsStepData(validationState2, z2, z3, z4, paymentViewState3, list3, list4);
    }

    // Looks for the first selected item among the top-level channel items, then among the grouped ones.
    public final PaymentChannelItem findSelectedChannelItem() {
        // Gathers every group's channel items into one list, in group order, whether or not the
        // group is expanded.
        ArrayList arrayList = new ArrayList();
        for (PaymentGroup paymentGroup : this.paymentGroupItems) {
            CollectionsKt.addAll(arrayList, paymentGroup.getPaymentChannelItems());
        }
        // Returns on the first item whose isSelected is true, so later selected items are ignored.
        Iterator it = ListOps.plus(this.paymentChannelItems, arrayList).iterator();
        while (it.hasNext()) {
            PaymentChannelItem paymentChannelItem = (PaymentChannelItem) it.next();
            if (paymentChannelItem.isSelected) {
                return paymentChannelItem;
            }
        }
        // Reached when no item is selected, including when both lists are empty.
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodsStepData)) {
            return false;
        }
        PaymentMethodsStepData paymentMethodsStepData = (PaymentMethodsStepData) obj;
        // stepValidationState is compared with ==, by reference, while the card state and lists go
        // through objectsEqual.
        return this.stepValidationState == paymentMethodsStepData.stepValidationState && this.isInitialLoading == paymentMethodsStepData.isInitialLoading && this.isSelectPaymentMethod == paymentMethodsStepData.isSelectPaymentMethod && this.isErrorVisible == paymentMethodsStepData.isErrorVisible && AbstractUntypedDecoder.objectsEqual(this.cdpCardState, paymentMethodsStepData.cdpCardState) && AbstractUntypedDecoder.objectsEqual(this.paymentGroupItems, paymentMethodsStepData.paymentGroupItems) && AbstractUntypedDecoder.objectsEqual(this.paymentChannelItems, paymentMethodsStepData.paymentChannelItems);
    }

    public final int hashCode() {
        int hashBoolean = BooleanHasher.hashBoolean(this.isErrorVisible, BooleanHasher.hashBoolean(this.isSelectPaymentMethod, BooleanHasher.hashBoolean(this.isInitialLoading, this.stepValidationState.hashCode() * 31, 31), 31), 31);
        PaymentViewState paymentViewState = this.cdpCardState;
        // The fields are folded in declaration order with multiplier 31. A null cdpCardState
        // contributes 0, and the channel list's hash is added last.
        return this.paymentChannelItems.hashCode() + com.google.crypto.tink.shaded.protobuf.w0_2.c(this.paymentGroupItems, (hashBoolean + (paymentViewState == null ? 0 : paymentViewState.hashCode())) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentMethodsStepData(stepValidationState=");
        sb.append(this.stepValidationState);
        sb.append(", isInitialLoading=");
        sb.append(this.isInitialLoading);
        sb.append(", isSelectPaymentMethod=");
        sb.append(this.isSelectPaymentMethod);
        sb.append(", isErrorVisible=");
        sb.append(this.isErrorVisible);
        sb.append(", cdpCardState=");
        sb.append(this.cdpCardState);
        sb.append(", paymentGroupItems=");
        sb.append(this.paymentGroupItems);
        sb.append(", paymentChannelItems=");
        return sb.append(this.paymentChannelItems).append(")").toString();
    }
}
