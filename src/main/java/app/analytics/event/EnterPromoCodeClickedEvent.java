/*
 * AnalyticsEvent holding one GenericEventData. The data is returned as the decoding settings,
 * equality demands the same final class and equal data via objectsEqual, and hashing delegates to
 * the data's default parameters.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class EnterPromoCodeClickedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public EnterPromoCodeClickedEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public CheckoutUi getDecodingSettings() {
        // Relies on GenericEventData being assignable to CheckoutUi.
        return this.analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof on a final class acts as an exact type check, so other events with identical
        // data are never equal.
        if (!(other instanceof EnterPromoCodeClickedEvent)) {
            return false;
        }
        EnterPromoCodeClickedEvent that = (EnterPromoCodeClickedEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the data, which stays consistent with equals; it throws if
        // analyticsData or its defaultAnalyticsParams is null.
        return analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EnterPromoCodeClickedEvent(analyticsData=");
        sb.append(analyticsData);
        sb.append(")");
        return sb.toString();
    }

}
