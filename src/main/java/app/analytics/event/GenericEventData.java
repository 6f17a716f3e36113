/*
 * Carries one AnalyticsParams value as a CheckoutUi and exposes it through getAnalyticsParams.
 * equals, hashCode and toString depend on that field alone, so two instances with equal parameters
 * behave alike.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class GenericEventData extends CheckoutUi {
    public final AnalyticsParams defaultAnalyticsParams;

    public GenericEventData(AnalyticsParams defaultAnalyticsParams) {
        this.defaultAnalyticsParams = defaultAnalyticsParams;
    }

    @Override
    public final AnalyticsParams getAnalyticsParams() {
        return this.defaultAnalyticsParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other CheckoutUi types return false here, before the cast below.
        if (!(obj instanceof GenericEventData)) {
            return false;
        }
        GenericEventData genericEventData = (GenericEventData) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.defaultAnalyticsParams, genericEventData.defaultAnalyticsParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the parameters' own hash unchanged, so the event wrappers that hash
        // analyticsData.defaultAnalyticsParams get the same number; the field must be non-null
        // here.
        return this.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        return "GenericEventData(defaultAnalyticsParams=" + this.defaultAnalyticsParams + ")";
    }
}
