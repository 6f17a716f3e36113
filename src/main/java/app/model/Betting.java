/*
 * Service category carrying one required ServiceId, which getServiceId exposes and which alone
 * decides equality, the hash and the string form.
 */
package app.model;

import com.seltavan.domain.model.ServiceId;
import services.ServiceCategory;
import util.Checks;

public final class Betting extends ServiceCategory {
    public final ServiceId serviceId;

    public Betting(ServiceId serviceId) {
        Checks.checkNotNullParameter(serviceId, "serviceId");
        this.serviceId = serviceId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Betting)) {
            return false;
        }
        // Compares the two ids by reference with != rather than equals. Identical references also
        // produce identical hashCode results below.
        if (this.serviceId != ((Betting) obj).serviceId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.serviceId.hashCode();
    }

    @Override
    public final ServiceId getServiceId() {
        return this.serviceId;
    }

    public final String toString() {
        return "Betting(serviceId=" + this.serviceId + ')';
    }
}
