/*
 * Immutable record of a saved payment method: its id, its PaymentStatus and whether it is
 * preferred. Equality needs equal ids, the same status reference and the same preferred flag, and
 * hashCode mixes the same three fields.
 */
package app.analytics3;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;
import app.model.PaymentStatus;

public final class SavedPaymentMethodsAnalyticsData {
    public final String id;
    public final boolean isPreferred;
    public final PaymentStatus status;

    /**
     * Argument order is id, status, isPreferred, which differs from the field order. id and status
     * go through checkParameterNotNull and are dereferenced in hashCode, so both are required.
     */
    public SavedPaymentMethodsAnalyticsData(String id, PaymentStatus status, boolean isPreferred) {
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(status, "status");
        this.id = id;
        this.status = status;
        this.isPreferred = isPreferred;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SavedPaymentMethodsAnalyticsData)) {
                return false;
            }
            SavedPaymentMethodsAnalyticsData savedPaymentMethodsAnalyticsData = (SavedPaymentMethodsAnalyticsData) obj;
            if (!AbstractUntypedDecoder.objectsEqual(this.id, savedPaymentMethodsAnalyticsData.id)) {
                return false;
            }
            PaymentStatus paymentStatus = this.status;
            PaymentStatus paymentStatus2 = savedPaymentMethodsAnalyticsData.status;
            if (paymentStatus != paymentStatus2) {
                return false;
            }
            return this.isPreferred == savedPaymentMethodsAnalyticsData.isPreferred;
        }
        return true;
    }

    /**
     * Computes 31 * (31 * id.hashCode() + status.hashCode()) + Boolean.hashCode(isPreferred).
     * Flipping isPreferred alone changes the hash by 6, since false gives 1237 and true gives
     * 1231.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isPreferred) + ((this.status.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SavedPaymentMethodsAnalyticsData(id=");
        sb.append(this.id);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", isPreferred=");
        return w0_2.l(sb, this.isPreferred, ")");
    }
}
