/*
 * Single-field event around a GenericEventData, which getDecodingSettings returns as the
 * CheckoutUi; two instances match when objectsEqual accepts their data.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class ProductShownEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public ProductShownEvent(GenericEventData analyticsData) {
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
        // Null and other classes, including sibling events with equal data, return false here.
        if (!(obj instanceof ProductShownEvent)) {
            return false;
        }
        ProductShownEvent productShownEvent = (ProductShownEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, productShownEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reuses the params hash that GenericEventData.hashCode returns; a null analyticsData
        // cannot be hashed.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        // The text form passes the labelled builder, the data and ")" to HashUtils.finishToString.
        return HashUtils.finishToString(new StringBuilder("ProductShownEvent(analyticsData="), this.analyticsData, ")");
    }
}
