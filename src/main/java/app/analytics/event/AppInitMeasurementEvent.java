/*
 * Immutable AnalyticsEvent around one GenericEventData, which getDecodingSettings exposes as the
 * CheckoutUi. Two instances are equal when they are the same object or when objectsEqual accepts
 * their wrapped data.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class AppInitMeasurementEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public AppInitMeasurementEvent(GenericEventData analyticsData) {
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
        if (!(obj instanceof AppInitMeasurementEvent)) {
            return false;
        }
        AppInitMeasurementEvent appInitMeasurementEvent = (AppInitMeasurementEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, appInitMeasurementEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Skips GenericEventData.hashCode and hashes its params field, which gives the same
        // number; it dereferences analyticsData, so that field must be non-null.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        // The labelled builder, the data and the closing parenthesis are handed together to
        // HashUtils.finishToString.
        return HashUtils.finishToString(new StringBuilder("AppInitMeasurementEvent(analyticsData="), this.analyticsData, ")");
    }
}
