package vas2net;

import com.seltavan.domain.model.ServiceId;

/**
 * The VAS2Net service a bundle is sold through (electricity, TV or betting), identified by its ServiceId.
 */
public abstract class Components {
    public abstract ServiceId getServiceId();
}
