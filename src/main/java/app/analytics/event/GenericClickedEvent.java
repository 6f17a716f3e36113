/*
 * Generic click event wrapping one GenericEventData. The data acts as the decoding settings,
 * decides equality together with the exact class, and provides the hash through its
 * defaultAnalyticsParams.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class GenericClickedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public GenericClickedEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public CheckoutUi getDecodingSettings() {
        // Valid because GenericEventData is assignable to the declared CheckoutUi.
        return analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Final class, so only GenericClickedEvent instances can ever be equal here.
        if (!(other instanceof GenericClickedEvent)) {
            return false;
        }
        GenericClickedEvent that = (GenericClickedEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs analyticsData and its default parameters to be non-null; other event classes may
        // share the value.
        return analyticsData.defaultAnalyticsParams.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GenericClickedEvent(analyticsData=");
        sb.append(analyticsData);
        sb.append(")");
        return sb.toString();
    }

}
