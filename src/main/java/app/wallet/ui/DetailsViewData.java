/*
 * Immutable value pairing the instruction list with a flag for whether instruction names are
 * shown. Its equals, hashCode and toString are value-based, so MutableStateFlow treats two
 * instances with equal content as the same value.
 */
package app.wallet.ui;

import java.util.List;

import app.model.PaymentInstruction;
import tp.Intrinsics;

public final class DetailsViewData {
    public final boolean showInstructionNames;
    public final List<PaymentInstruction> instructions;

    public DetailsViewData(List<PaymentInstruction> list, boolean z) {
        this.showInstructionNames = z;
        this.instructions = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailsViewData)) {
            return false;
        }
        DetailsViewData detailsViewData = (DetailsViewData) obj;
        return this.showInstructionNames == detailsViewData.showInstructionNames && Intrinsics.areEqual(this.instructions, detailsViewData.instructions);
    }

    public final int hashCode() {
        // Example: an empty list (hash 1) with showInstructionNames true gives 1 + 1231 * 31 =
        // 38162.
        return this.instructions.hashCode() + (Boolean.hashCode(this.showInstructionNames) * 31);
    }

    public final String toString() {
        return "DetailsViewData(showInstructionNames=" + this.showInstructionNames + ", instructions=" + this.instructions + ")";
    }
}
