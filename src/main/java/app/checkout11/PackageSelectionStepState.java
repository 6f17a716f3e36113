/*
 * Immutable value for a package-selection step. It holds an optional number, the step's
 * ValidationState, a currency symbol, and an optional subscription and order summary. copy builds
 * a changed instance from a bit mask. equals, hashCode and toString combine all five fields.
 */
package app.checkout11;

import app.model.OrderSummaryInfo;
import app.model.Subscription;
import app.ui.host.ValidationState;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class PackageSelectionStepState {
    public final Integer number;
    public final ValidationState stepValidationState;
    public final String currencySymbol;
    public final Subscription subscription;
    public final OrderSummaryInfo orderSummaryInfo;

    public PackageSelectionStepState(Integer number, ValidationState stepValidationState, String currencySymbol, Subscription subscription, OrderSummaryInfo orderSummaryInfo) {
        this.number = number;
        this.stepValidationState = stepValidationState;
        this.currencySymbol = currencySymbol;
        this.subscription = subscription;
        this.orderSummaryInfo = orderSummaryInfo;
    }

    /**
     * Each set mask bit keeps the old field: 1 number, 2 status, 4 currency, 8 subscription, 16
     * summary. A clear bit takes the argument, and number and currency have no argument, so they
     * become null. Example: mask 13 keeps number, currency and subscription and takes the new
     * status and summary.
     */
    public static PackageSelectionStepState copy(PackageSelectionStepState packageSelectionStepState, ValidationState validationState, Subscription subscription, OrderSummaryInfo orderSummaryInfo, int mask) {
        Integer num = (mask & 1) != 0 ? packageSelectionStepState.number : null;
        ValidationState newValidationState = (mask & 2) != 0 ? packageSelectionStepState.stepValidationState : validationState;
        String str = (mask & 4) != 0 ? packageSelectionStepState.currencySymbol : null;
        Subscription newSubscription = (mask & 8) != 0 ? packageSelectionStepState.subscription : subscription;
        OrderSummaryInfo newOrderSummaryInfo = (mask & 16) != 0 ? packageSelectionStepState.orderSummaryInfo : orderSummaryInfo;
        // Status and currency must end up non-null. A clear bit 2 needs a non-null status
        // argument, and a clear bit 4 always fails here.
        AbstractUntypedDecoder.checkParameterNotNull(newValidationState, "stepValidationState");
        AbstractUntypedDecoder.checkParameterNotNull(str, "currencySymbol");
        return new PackageSelectionStepState(num, newValidationState, str, newSubscription, newOrderSummaryInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageSelectionStepState)) {
            return false;
        }
        PackageSelectionStepState packageSelectionStepState = (PackageSelectionStepState) obj;
        return AbstractUntypedDecoder.objectsEqual(this.number, packageSelectionStepState.number) && this.stepValidationState == packageSelectionStepState.stepValidationState && AbstractUntypedDecoder.objectsEqual(this.currencySymbol, packageSelectionStepState.currencySymbol) && AbstractUntypedDecoder.objectsEqual(this.subscription, packageSelectionStepState.subscription) && AbstractUntypedDecoder.objectsEqual(this.orderSummaryInfo, packageSelectionStepState.orderSummaryInfo);
    }

    @Override
    public final int hashCode() {
        Integer num = this.number;
        // A 31-multiplier chain in field order. number, subscription and summary count as 0 when
        // null, while stepValidationState is dereferenced and must be non-null.
        int hashCode = (this.stepValidationState.hashCode() + ((num == null ? 0 : num.hashCode()) * 31)) * 31;
        String str = this.currencySymbol;
        int withCurrency = HashUtils.combineHash(str, hashCode, 31);
        Subscription subscription = this.subscription;
        int hashCode2 = (withCurrency + (subscription == null ? 0 : subscription.hashCode())) * 31;
        OrderSummaryInfo orderSummaryInfo = this.orderSummaryInfo;
        return hashCode2 + (orderSummaryInfo != null ? orderSummaryInfo.properties.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer num = this.number;
        ValidationState validationState = this.stepValidationState;
        String str = this.currencySymbol;
        Subscription subscription = this.subscription;
        OrderSummaryInfo orderSummaryInfo = this.orderSummaryInfo;
        StringBuilder sb = new StringBuilder("PackageSelectionStepState(number=");
        sb.append(num);
        sb.append(", stepValidationState=");
        sb.append(validationState);
        sb.append(", currencySymbol=");
        sb.append(str);
        sb.append(", subscription=");
        sb.append(subscription);
        sb.append(", orderSummaryInfo=");
        sb.append(orderSummaryInfo);
        sb.append(")");
        return sb.toString();
    }
}
