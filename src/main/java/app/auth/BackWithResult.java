/*
 * A MessageBase carrying a single BillingInfo, compared, hashed and printed by that one field.
 */
package app.auth;

import app.model.BillingInfo;
import tp.AbstractUntypedDecoder;

public final class BackWithResult extends MessageBase {
    public final BillingInfo billingInfo;

    public BackWithResult(BillingInfo billingInfo) {
        this.billingInfo = billingInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackWithResult)) {
            return false;
        }
        BackWithResult backWithResult = (BackWithResult) other;
        // Equality depends only on billingInfo, so two distinct instances holding equal
        // BillingInfo values are equal.
        if (!AbstractUntypedDecoder.objectsEqual(this.billingInfo, backWithResult.billingInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.billingInfo.hashCode();
    }

    @Override
    public final String toString() {
        // The text has the form BackWithResult(billingInfo=...), with the BillingInfo's own string
        // form inside.
        return "BackWithResult(billingInfo=" + this.billingInfo + ")";
    }
}
