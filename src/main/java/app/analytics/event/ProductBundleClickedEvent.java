/*
 * AnalyticsEvent with a single GenericEventData, handed back by getDecodingSettings as the
 * CheckoutUi. Equality compares that data through objectsEqual, and the hash reads its params.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class ProductBundleClickedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public ProductBundleClickedEvent(GenericEventData analyticsData) {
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
        // Null fails this instanceof test, so equals(null) returns false.
        if (!(obj instanceof ProductBundleClickedEvent)) {
            return false;
        }
        ProductBundleClickedEvent productBundleClickedEvent = (ProductBundleClickedEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, productBundleClickedEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal data gives equal hashes, since GenericEventData hashes this same field;
        // analyticsData must be non-null.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        // The labelled builder, the data and ")" are passed to HashUtils.finishToString.
        return HashUtils.finishToString(new StringBuilder("ProductBundleClickedEvent(analyticsData="), this.analyticsData, ")");
    }
}
