/*
 * Pairs a list of recipients with a flag saying whether a limit was reached, with value equality
 * over both.
 */
package recipient.input;

import java.util.ArrayList;
import java.util.List;

import util.Checks;

public final class RecipientsWithLimit {
    public final List recipients;
    public final boolean limitReached;

    /**
     * The list is kept as passed, not copied, so later changes to it show in equals, hashCode and
     * toString.
     */
    public RecipientsWithLimit(ArrayList arrayList, boolean z) {
        this.recipients = arrayList;
        this.limitReached = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipientsWithLimit)) {
            return false;
        }
        RecipientsWithLimit recipientsWithLimit = (RecipientsWithLimit) obj;
        if (!Checks.objectsEqual(this.recipients, recipientsWithLimit.recipients) || this.limitReached != recipientsWithLimit.limitReached) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The recipients hash times 31, plus the flag's hash.
        return Boolean.hashCode(this.limitReached) + (this.recipients.hashCode() * 31);
    }

    public final String toString() {
        return "RecipientsWithLimit(recipients=" + this.recipients + ", limitReached=" + this.limitReached + ")";
    }
}
