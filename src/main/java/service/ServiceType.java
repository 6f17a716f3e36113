package service;

import com.seltavan.domain.model.ServiceId;

/**
 * A utility service (electricity, TV) identified by its ServiceId.
 */
public abstract class ServiceType extends components.Components {
    public abstract ServiceId getServiceId();
}
