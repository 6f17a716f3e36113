/*
 * Event carrying one GenericEventData, exposed as a CheckoutUi by getDecodingSettings; equality,
 * hash and text depend solely on it.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class PromoCodeAddedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public PromoCodeAddedEvent(GenericEventData analyticsData) {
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
        // The class check comes before the data comparison, so a sibling event with the same data
        // is unequal.
        if (!(obj instanceof PromoCodeAddedEvent)) {
            return false;
        }
        PromoCodeAddedEvent promoCodeAddedEvent = (PromoCodeAddedEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, promoCodeAddedEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same value as analyticsData.hashCode(), since GenericEventData hashes only this field;
        // analyticsData must be non-null.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("PromoCodeAddedEvent(analyticsData="), this.analyticsData, ")");
    }
}
