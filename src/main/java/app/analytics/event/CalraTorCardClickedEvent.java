/*
 * AnalyticsEvent that keeps one GenericEventData, returned unchanged by getDecodingSettings;
 * equality and hashing follow that data.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class CalraTorCardClickedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public CalraTorCardClickedEvent(GenericEventData analyticsData) {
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
        if (!(obj instanceof CalraTorCardClickedEvent)) {
            return false;
        }
        CalraTorCardClickedEvent calraTorCardClickedEvent = (CalraTorCardClickedEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, calraTorCardClickedEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes analyticsData.defaultAnalyticsParams, the value GenericEventData.hashCode also
        // returns, so equal wrapped data hashes alike; analyticsData must be non-null.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is "CalraTorCardClicked(" without the Event suffix, so text output
        // begins with that label rather than with the class name.
        return HashUtils.finishToString(new StringBuilder("CalraTorCardClicked(analyticsData="), this.analyticsData, ")");
    }
}
