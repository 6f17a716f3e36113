/*
 * Wraps one GenericEventData, returned by getDecodingSettings as the CheckoutUi; equality and
 * hashing follow that data only.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class SearchEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public SearchEvent(GenericEventData analyticsData) {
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
        // Events of other classes that carry equal data stay unequal.
        if (!(obj instanceof SearchEvent)) {
            return false;
        }
        SearchEvent searchEvent = (SearchEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, searchEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same number as hashing analyticsData itself; a null analyticsData cannot be hashed.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        // Text output is labelled "Search(" rather than with the full class name.
        return HashUtils.finishToString(new StringBuilder("Search(analyticsData="), this.analyticsData, ")");
    }
}
