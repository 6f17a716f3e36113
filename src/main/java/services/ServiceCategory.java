package services;

import com.seltavan.domain.model.ServiceId;

/**
 * A service category (betting) identified by its ServiceId.
 */
public abstract class ServiceCategory extends components.Components {
    public abstract ServiceId getServiceId();
}
