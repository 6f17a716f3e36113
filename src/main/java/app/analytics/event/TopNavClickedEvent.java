/*
 * Wraps one GenericEventData as an AnalyticsEvent, exposing it as the decoding settings. It is
 * equal only to another instance of this final class with equal data, and takes its hash from the
 * data's default parameters.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class TopNavClickedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public TopNavClickedEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public CheckoutUi getDecodingSettings() {
        // Legal because GenericEventData is a CheckoutUi.
        return this.analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // No other class passes this check, even with identical data.
        if (!(other instanceof TopNavClickedEvent)) {
            return false;
        }
        TopNavClickedEvent that = (TopNavClickedEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null analyticsData or null defaultAnalyticsParams makes hashing throw.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TopNavClickedEvent(analyticsData=");
        sb.append(this.analyticsData);
        sb.append(")");
        return sb.toString();
    }
}
