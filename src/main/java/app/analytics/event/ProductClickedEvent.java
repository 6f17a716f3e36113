/*
 * Holds one GenericEventData as its whole state, returned by getDecodingSettings as the
 * CheckoutUi; equals, hashCode and toString all use only that field.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class ProductClickedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public ProductClickedEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public final CheckoutUi getDecodingSettings() {
        return this.analyticsData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact-type check: equal data wrapped in another event class does not count as equal.
        if (!(obj instanceof ProductClickedEvent)) {
            return false;
        }
        ProductClickedEvent productClickedEvent = (ProductClickedEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, productClickedEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives the same number as GenericEventData.hashCode on the same data; needs a non-null
        // analyticsData.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("ProductClickedEvent(analyticsData="), this.analyticsData, ")");
    }
}
