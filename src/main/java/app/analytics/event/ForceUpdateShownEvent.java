/*
 * AnalyticsEvent that stores one GenericEventData and exposes it as the CheckoutUi decoding
 * settings. Instances match only within this final class and on equal data. The hash is that of
 * the data's defaultAnalyticsParams.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class ForceUpdateShownEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public ForceUpdateShownEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public CheckoutUi getDecodingSettings() {
        // The stored object itself; this compiles because GenericEventData is a CheckoutUi.
        return analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other class, including another event with identical data, is rejected here.
        if (!(other instanceof ForceUpdateShownEvent)) {
            return false;
        }
        ForceUpdateShownEvent that = (ForceUpdateShownEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws when analyticsData or its default parameters is null; equal data gives equal
        // hashes.
        return analyticsData.defaultAnalyticsParams.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ForceUpdateShownEvent(analyticsData=");
        sb.append(analyticsData);
        sb.append(")");
        return sb.toString();
    }

}
