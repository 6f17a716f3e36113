/*
 * Immutable AnalyticsEvent around a single GenericEventData. That data is the decoding settings
 * and the sole input to equals, besides the class check. Its defaultAnalyticsParams give the hash.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class ErrorShownEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public ErrorShownEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }


    @Override
    public CheckoutUi getDecodingSettings() {
        // Returns the constructor's object, typed as CheckoutUi, which compiles because
        // GenericEventData is one.
        return this.analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Rejects every object that is not an ErrorShownEvent, including other events carrying the
        // same data.
        if (!(other instanceof ErrorShownEvent)) {
            return false;
        }
        ErrorShownEvent that = (ErrorShownEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Events of other classes with the same params get the same hash; a null analyticsData
        // throws here.
        return analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ErrorShownEvent(analyticsData=");
        stringBuilder.append(analyticsData);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

}
