/*
 * Immutable value holder for the details-entry step with several recipients: the step state, the
 * list of input data, the save-details checkbox flags, an optional tooltip and the sign-in view
 * visibility. copy builds a new instance from a bit mask that picks, field by field, either the
 * old value or the argument. equals, hashCode and toString each cover all five fields.
 */
package app.checkout6;

import app.checkout12.CheckoutFlags;
import app.checkout12.EnterDetailsStepState;
import app.useridentifier.TooltipData;
import tp.AbstractUntypedDecoder;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import java.util.ArrayList;
import java.util.List;

public final class MultiRecipientStepData {
    public final EnterDetailsStepState enterDetailsStepState;
    public final List inputData;
    public final CheckoutFlags saveDetailsCheckBoxState;
    public final TooltipData tooltipData;
    public final boolean signInViewVisibility;

    /**
     * Only inputData is null-checked here; the other references are stored as given, and
     * tooltipData may be null.
     */
    public MultiRecipientStepData(EnterDetailsStepState enterDetailsStepState, List inputData, CheckoutFlags saveDetailsCheckBoxState, TooltipData tooltipData, boolean signInViewVisibility) {
        AbstractUntypedDecoder.checkParameterNotNull(inputData, "inputData");
        this.enterDetailsStepState = enterDetailsStepState;
        this.inputData = inputData;
        this.saveDetailsCheckBoxState = saveDetailsCheckBoxState;
        this.tooltipData = tooltipData;
        this.signInViewVisibility = signInViewVisibility;
    }

    /**
     * Each mask bit that is set keeps the old field: 1 enterDetailsStepState, 2 inputData, 4
     * saveDetailsCheckBoxState, 8 tooltipData, 16 signInViewVisibility. A clear bit takes the
     * argument, except bit 8, which has no argument and so gives a null tooltip. For example, mask
     * 29 (1+4+8+16) keeps everything but inputData, which becomes arrayList.
     */
    public static MultiRecipientStepData copy(MultiRecipientStepData multiRecipientStepData, EnterDetailsStepState enterDetailsStepState, ArrayList arrayList, CheckoutFlags checkoutFlags, boolean signInViewVisibility, int mask) {
        EnterDetailsStepState enterDetailsStepState2 = (mask & 1) != 0 ? multiRecipientStepData.enterDetailsStepState : enterDetailsStepState;
        List list = (mask & 2) != 0 ? multiRecipientStepData.inputData : arrayList;
        CheckoutFlags checkoutFlags2 = (mask & 4) != 0 ? multiRecipientStepData.saveDetailsCheckBoxState : checkoutFlags;
        TooltipData tooltipData = (mask & 8) != 0 ? multiRecipientStepData.tooltipData : null;
        boolean newSignInViewVisibility = (mask & 16) != 0 ? multiRecipientStepData.signInViewVisibility : signInViewVisibility;
        // With mask 0 no field of the source is read above, so this call is what makes a null
        // source fail.
        multiRecipientStepData.getClass();
        // The non-null checks run on the merged values, so a null argument passes when its mask
        // bit keeps the old value.
        AbstractUntypedDecoder.checkParameterNotNull(enterDetailsStepState2, "enterDetailsStepState");
        AbstractUntypedDecoder.checkParameterNotNull(list, "inputData");
        AbstractUntypedDecoder.checkParameterNotNull(checkoutFlags2, "saveDetailsCheckBoxState");
        return new MultiRecipientStepData(enterDetailsStepState2, list, checkoutFlags2, tooltipData, newSignInViewVisibility);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiRecipientStepData)) {
            return false;
        }
        MultiRecipientStepData multiRecipientStepData = (MultiRecipientStepData) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.enterDetailsStepState, multiRecipientStepData.enterDetailsStepState) || !AbstractUntypedDecoder.objectsEqual(this.inputData, multiRecipientStepData.inputData) || !AbstractUntypedDecoder.objectsEqual(this.saveDetailsCheckBoxState, multiRecipientStepData.saveDetailsCheckBoxState) || !AbstractUntypedDecoder.objectsEqual(this.tooltipData, multiRecipientStepData.tooltipData) || this.signInViewVisibility != multiRecipientStepData.signInViewVisibility) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31, and a null tooltipData contributes
        // 0.
        int hashCode = this.enterDetailsStepState.hashCode() * 31;
        int hashCode2 = (this.saveDetailsCheckBoxState.hashCode() + w0_2.c(this.inputData, hashCode, 31)) * 31;
        TooltipData tooltipData = this.tooltipData;
        return Boolean.hashCode(this.signInViewVisibility) + ((hashCode2 + (tooltipData == null ? 0 : tooltipData.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiRecipientStepData(enterDetailsStepState=");
        sb.append(this.enterDetailsStepState);
        sb.append(", inputData=");
        sb.append(this.inputData);
        sb.append(", saveDetailsCheckBoxState=");
        sb.append(this.saveDetailsCheckBoxState);
        sb.append(", tooltipData=");
        sb.append(this.tooltipData);
        sb.append(", signInViewVisibility=");
        return w0_2.l(sb, this.signInViewVisibility, ")");
    }
}
