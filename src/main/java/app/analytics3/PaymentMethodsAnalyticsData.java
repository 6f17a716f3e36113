/*
 * Immutable pair of a payment method id and its PaymentStatus, used as a value. Two instances are
 * equal when the ids are equal and the statuses are the same reference.
 */
package app.analytics3;

import tp.AbstractUntypedDecoder;
import app.model.PaymentStatus;

public final class PaymentMethodsAnalyticsData {
    public final String id;
    public final PaymentStatus status;

    /**
     * Both arguments go through checkParameterNotNull before being stored. hashCode later
     * dereferences both without a guard, so neither may be null.
     */
    public PaymentMethodsAnalyticsData(String id, PaymentStatus status) {
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(status, "status");
        this.id = id;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PaymentMethodsAnalyticsData)) {
                return false;
            }
            PaymentMethodsAnalyticsData paymentMethodsAnalyticsData = (PaymentMethodsAnalyticsData) obj;
            if (!AbstractUntypedDecoder.objectsEqual(this.id, paymentMethodsAnalyticsData.id)) {
                return false;
            }
            PaymentStatus paymentStatus = this.status;
            PaymentStatus paymentStatus2 = paymentMethodsAnalyticsData.status;
            if (paymentStatus != paymentStatus2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes 31 * id.hashCode() + status.hashCode() from the same fields equals checks, so equal
     * objects hash alike.
     */
    public final int hashCode() {
        return this.status.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentMethodsAnalyticsData(id=");
        sb.append(this.id);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
