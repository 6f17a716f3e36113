/*
 * Stores one GenericEventData and returns it from getDecodingSettings as the CheckoutUi; equality,
 * hashing and string form are computed from it alone.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class RemovePromoCodeClickedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public RemovePromoCodeClickedEvent(GenericEventData analyticsData) {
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
        // Null and other classes, even ones holding equal data, return false before the cast below
        // is reached.
        if (!(obj instanceof RemovePromoCodeClickedEvent)) {
            return false;
        }
        RemovePromoCodeClickedEvent removePromoCodeClickedEvent = (RemovePromoCodeClickedEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, removePromoCodeClickedEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the value GenericEventData.hashCode also produces, so equal data hashes alike;
        // needs analyticsData non-null.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("RemovePromoCodeClickedEvent(analyticsData="), this.analyticsData, ")");
    }
}
