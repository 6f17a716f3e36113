/*
 * Holds one GenericEventData as an AnalyticsEvent, exposes it as the CheckoutUi decoding settings,
 * and bases equality on class plus data and hashing on the data's default parameters.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class CartListShownEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public CartListShownEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public CheckoutUi getDecodingSettings() {
        // Valid only because GenericEventData is assignable to CheckoutUi.
        return analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A final class, so any other AnalyticsEvent subtype is rejected even with equal data.
        if (!(other instanceof CartListShownEvent)) {
            return false;
        }
        CartListShownEvent that = (CartListShownEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws if analyticsData or its defaultAnalyticsParams is null.
        return analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CartListShownEvent(analyticsData=");
        sb.append(analyticsData);
        sb.append(")");
        return sb.toString();
    }
}
