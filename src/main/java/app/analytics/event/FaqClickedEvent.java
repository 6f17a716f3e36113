/*
 * Carries one GenericEventData as an AnalyticsEvent, handing it back as the decoding settings.
 * Equality uses the exact class plus objectsEqual on the data, and the hash uses the data's
 * default parameters.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class FaqClickedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public FaqClickedEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public CheckoutUi getDecodingSettings() {
        // Legal only because GenericEventData is assignable to CheckoutUi.
        return analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Since the class is final, no other event type can pass this check.
        if (!(other instanceof FaqClickedEvent)) {
            return false;
        }
        FaqClickedEvent that = (FaqClickedEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs non-null analyticsData and defaultAnalyticsParams, or hashing throws a
        // NullPointerException.
        return analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FaqClickedEvent(analyticsData=");
        sb.append(analyticsData);
        sb.append(")");
        return sb.toString();
    }
}
