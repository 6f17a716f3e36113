/*
 * Electricity service type bound to one ServiceId, which is returned by getServiceId and used
 * alone for equality, hash and text form.
 */
package app.model;

import com.seltavan.domain.model.ServiceId;
import service.ServiceType;

public final class Electricity extends ServiceType {
    public final ServiceId serviceId;

    public Electricity(ServiceId serviceId) {
        tp.d_2.s0(serviceId, "serviceId");
        this.serviceId = serviceId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Electricity)) {
            return false;
        }
        // serviceId is compared by reference with ==, so two instances are equal only when they
        // hold the very same ServiceId object.
        return this.serviceId == ((Electricity) obj).serviceId;
    }

    @Override
    public final ServiceId getServiceId() {
        return this.serviceId;
    }

    @Override
    public int hashCode() {
        return this.serviceId.hashCode();
    }

    @Override
    public String toString() {
        return "Electricity(serviceId=" + this.serviceId + ")";
    }
}
