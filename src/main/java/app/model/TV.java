/*
 * TV service type bound to one ServiceId, which is returned by getServiceId and used alone for
 * equality, hash and text form.
 */
package app.model;

import com.seltavan.domain.model.ServiceId;
import service.ServiceType;

public final class TV extends ServiceType {
    public final ServiceId serviceId;

    public TV(ServiceId serviceId) {
        tp.d_2.s0(serviceId, "serviceId");
        this.serviceId = serviceId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TV)) {
            return false;
        }
        // serviceId is compared by reference, so two TV objects are equal only when they share the
        // same ServiceId object.
        return this.serviceId == ((TV) obj).serviceId;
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
        return "TV(serviceId=" + this.serviceId + ")";
    }
}
