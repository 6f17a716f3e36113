/*
 * Immutable snapshot of the recipient step's screen: the enter-details step state, the recipient
 * identifier field, the save-details checkbox flags, an optional order summary and two visibility
 * flags. copy$default derives a changed snapshot from an existing one, equals compares all six
 * fields, and hashCode and toString follow the constructor order.
 */
package app.checkout6;

import app.checkout12.CheckoutFlags;
import app.checkout12.EnterDetailsStepState;
import app.model.OrderSummaryInfo;
import app.useridentifier.UserIdentifierInputState;
import tp.AbstractUntypedDecoder;
import hashing.BooleanHasher;

public final class RecipientStepData {
    public final EnterDetailsStepState enterDetailsStepState;
    public final UserIdentifierInputState recipientIdentifierFieldState;
    public final CheckoutFlags saveDetailsCheckBoxState;
    /**
     * May be null: copy$default doesn't check it, and hashCode counts null as 0.
     */
    public final OrderSummaryInfo orderSummaryInfo;
    public final boolean signInViewVisibility;
    public final boolean useAnotherRecipientButtonVisibility;

    /**
     * The constructor checks nothing; only copy$default passes the three object fields other than
     * orderSummaryInfo through checkParameterNotNull.
     */
    public RecipientStepData(EnterDetailsStepState enterDetailsStepState, boolean useAnotherRecipientButtonVisibility, UserIdentifierInputState recipientIdentifierFieldState, CheckoutFlags saveDetailsCheckBoxState, boolean signInViewVisibility, OrderSummaryInfo orderSummaryInfo) {
        this.enterDetailsStepState = enterDetailsStepState;
        this.useAnotherRecipientButtonVisibility = useAnotherRecipientButtonVisibility;
        this.recipientIdentifierFieldState = recipientIdentifierFieldState;
        this.saveDetailsCheckBoxState = saveDetailsCheckBoxState;
        this.signInViewVisibility = signInViewVisibility;
        this.orderSummaryInfo = orderSummaryInfo;
    }

    /**
     * Each set bit of mask takes the existing value instead of the argument: 1
     * enterDetailsStepState, 2 useAnotherRecipientButtonVisibility, 4
     * recipientIdentifierFieldState, 8 saveDetailsCheckBoxState, 16 signInViewVisibility, 32
     * orderSummaryInfo. Example: mask 61 sets every bit but 2, so everything is kept except the
     * button flag, which takes the passed z.
     */
    public static RecipientStepData copy$default(RecipientStepData recipientStepData, EnterDetailsStepState detailsStepState, boolean z, UserIdentifierInputState userIdentifierInputState, CheckoutFlags checkoutFlags, boolean z10, OrderSummaryInfo orderSummaryInfo, int mask) {
        if ((mask & 1) != 0) {
            detailsStepState = recipientStepData.enterDetailsStepState;
        }
        EnterDetailsStepState enterDetailsStepState = detailsStepState;
        if ((mask & 2) != 0) {
            z = recipientStepData.useAnotherRecipientButtonVisibility;
        }
        boolean z11 = z;
        if ((mask & 4) != 0) {
            userIdentifierInputState = recipientStepData.recipientIdentifierFieldState;
        }
        UserIdentifierInputState recipientIdentifierFieldState = userIdentifierInputState;
        if ((mask & 8) != 0) {
            checkoutFlags = recipientStepData.saveDetailsCheckBoxState;
        }
        CheckoutFlags saveDetailsCheckBoxState = checkoutFlags;
        if ((mask & 16) != 0) {
            z10 = recipientStepData.signInViewVisibility;
        }
        boolean z12 = z10;
        if ((mask & 32) != 0) {
            orderSummaryInfo = recipientStepData.orderSummaryInfo;
        }
        OrderSummaryInfo orderSummaryInfo2 = orderSummaryInfo;
        // The checks run on the merged values, so null arguments are fine for any field whose bit
        // is set.
        AbstractUntypedDecoder.checkParameterNotNull(enterDetailsStepState, "enterDetailsStepState");
        AbstractUntypedDecoder.checkParameterNotNull(recipientIdentifierFieldState, "recipientIdentifierFieldState");
        AbstractUntypedDecoder.checkParameterNotNull(saveDetailsCheckBoxState, "saveDetailsCheckBoxState");
        return new RecipientStepData(enterDetailsStepState, z11, recipientIdentifierFieldState, saveDetailsCheckBoxState, z12, orderSummaryInfo2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipientStepData)) {
            return false;
        }
        RecipientStepData recipientStepData = (RecipientStepData) obj;
        if (AbstractUntypedDecoder.objectsEqual(this.enterDetailsStepState, recipientStepData.enterDetailsStepState) && this.useAnotherRecipientButtonVisibility == recipientStepData.useAnotherRecipientButtonVisibility && AbstractUntypedDecoder.objectsEqual(this.recipientIdentifierFieldState, recipientStepData.recipientIdentifierFieldState) && AbstractUntypedDecoder.objectsEqual(this.saveDetailsCheckBoxState, recipientStepData.saveDetailsCheckBoxState) && this.signInViewVisibility == recipientStepData.signInViewVisibility && AbstractUntypedDecoder.objectsEqual(this.orderSummaryInfo, recipientStepData.orderSummaryInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from enterDetailsStepState times 31, folds in the button flag through
        // BooleanHasher.combine, then adds the identifier field and checkbox hashes, each step
        // scaled by 31.
        int iHashCode = this.saveDetailsCheckBoxState.hashCode() + ((this.recipientIdentifierFieldState.hashCode() + BooleanHasher.combine(this.useAnotherRecipientButtonVisibility, this.enterDetailsStepState.hashCode() * 31, 31)) * 31);
        int hash = BooleanHasher.combine(this.signInViewVisibility, iHashCode * 31, 31);
        OrderSummaryInfo orderSummaryInfo = this.orderSummaryInfo;
        // The order summary adds the hash of its properties and not its own hashCode, and null
        // adds 0; equals compares whole OrderSummaryInfo objects with objectsEqual.
        return hash + (orderSummaryInfo == null ? 0 : orderSummaryInfo.properties.hashCode());
    }

    @Override
    public final String toString() {
        return "RecipientStepData(enterDetailsStepState=" + this.enterDetailsStepState + ", useAnotherRecipientButtonVisibility=" + this.useAnotherRecipientButtonVisibility + ", recipientIdentifierFieldState=" + this.recipientIdentifierFieldState + ", saveDetailsCheckBoxState=" + this.saveDetailsCheckBoxState + ", signInViewVisibility=" + this.signInViewVisibility + ", orderSummaryInfo=" + this.orderSummaryInfo + ")";
    }
}
