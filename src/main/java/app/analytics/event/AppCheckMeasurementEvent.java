/*
 * Wraps a single GenericEventData as an AnalyticsEvent. getDecodingSettings returns that same
 * object as the CheckoutUi, and equality, hashing and text form depend on it alone.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class AppCheckMeasurementEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public AppCheckMeasurementEvent(GenericEventData analyticsData) {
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
        // Requires the exact class, so an event of another type that wraps equal data is unequal
        // even though it hashes the same.
        if (!(obj instanceof AppCheckMeasurementEvent)) {
            return false;
        }
        AppCheckMeasurementEvent appCheckMeasurementEvent = (AppCheckMeasurementEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, appCheckMeasurementEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads the params hash directly, which is the value GenericEventData.hashCode returns;
        // analyticsData must be non-null here.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("AppCheckMeasurementEvent(analyticsData="), this.analyticsData, ")");
    }
}
