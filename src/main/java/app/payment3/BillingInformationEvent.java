/*
 * DisplayType event carrying one BillingInfo, which may be null; equality, hashing and text all
 * derive from that single field, so two events with equal billing info are interchangeable.
 */
package app.payment3;

import app.model.BillingInfo;

public final class BillingInformationEvent extends DisplayType {
    public final BillingInfo billingInfo;

    public BillingInformationEvent(BillingInfo billingInfo) {
        this.billingInfo = billingInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingInformationEvent)) {
            return false;
        }
        // Equality is decided entirely by tp.d_2.a0 on the two billingInfo values.
        if (tp.d_2.a0(this.billingInfo, ((BillingInformationEvent) obj).billingInfo)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        BillingInfo billingInfo = this.billingInfo;
        // A null billingInfo hashes to 0, so hashCode never dereferences null.
        if (billingInfo == null) {
            return 0;
        }
        return billingInfo.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BillingInformation(billingInfo=");
        sb.append(this.billingInfo);
        sb.append(")");
        return sb.toString();
    }
}
