/*
 * Event value whose only state is a GenericEventData. getDecodingSettings returns it as the
 * CheckoutUi, and equals, hashCode and toString each read just that field.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class CardErrorShownEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public CardErrorShownEvent(GenericEventData analyticsData) {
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
        // The type check comes first, so null and objects of other event classes return false
        // before objectsEqual runs.
        if (!(obj instanceof CardErrorShownEvent)) {
            return false;
        }
        CardErrorShownEvent cardErrorShownEvent = (CardErrorShownEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, cardErrorShownEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same number as analyticsData.hashCode(); analyticsData must be non-null.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("CardErrorShownEvent(analyticsData="), this.analyticsData, ")");
    }
}
