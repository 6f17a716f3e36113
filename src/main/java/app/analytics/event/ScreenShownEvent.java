/*
 * AnalyticsEvent whose only field is a GenericEventData. getDecodingSettings returns it as the
 * CheckoutUi, and equals, hashCode and toString are built on it.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class ScreenShownEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public ScreenShownEvent(GenericEventData analyticsData) {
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
        // Rejects null and any other class first, which also keeps the cast on the next line from
        // failing.
        if (!(obj instanceof ScreenShownEvent)) {
            return false;
        }
        ScreenShownEvent screenShownEvent = (ScreenShownEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, screenShownEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same params field that GenericEventData.hashCode uses; analyticsData must be
        // non-null.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("ScreenShownEvent(analyticsData="), this.analyticsData, ")");
    }
}
