/*
 * Holds one GenericEventData and serves it back from getDecodingSettings as its CheckoutUi;
 * equals, hashCode and toString are all derived from that one field.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class BottomNavClickedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public BottomNavClickedEvent(GenericEventData analyticsData) {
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
        // Only BottomNavClickedEvent instances can match, so equal data inside a different event
        // class does not make the events equal.
        if (!(obj instanceof BottomNavClickedEvent)) {
            return false;
        }
        BottomNavClickedEvent bottomNavClickedEvent = (BottomNavClickedEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, bottomNavClickedEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal data yields equal hashes because this is the same value GenericEventData.hashCode
        // returns; needs analyticsData non-null.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("BottomNavClickedEvent(analyticsData="), this.analyticsData, ")");
    }
}
