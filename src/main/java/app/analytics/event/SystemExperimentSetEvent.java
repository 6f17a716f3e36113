/*
 * Event holding one GenericEventData as its entire state, handed out by getDecodingSettings as the
 * CheckoutUi; equals, hashCode and toString use only that field.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class SystemExperimentSetEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public SystemExperimentSetEvent(GenericEventData analyticsData) {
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
        // Requires the same class, so sibling events wrapping equal data are unequal despite
        // sharing a hash.
        if (!(obj instanceof SystemExperimentSetEvent)) {
            return false;
        }
        SystemExperimentSetEvent systemExperimentSetEvent = (SystemExperimentSetEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, systemExperimentSetEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads the params hash directly, the value GenericEventData.hashCode also returns;
        // analyticsData must be non-null.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("SystemExperimentSetEvent(analyticsData="), this.analyticsData, ")");
    }
}
