/*
 * AnalyticsEvent around one GenericEventData, which it returns as the CheckoutUi decoding
 * settings. Equality needs the same final class and equal data through objectsEqual. Hashing uses
 * only the data's defaultAnalyticsParams.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class PaymentMethodListShownEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public PaymentMethodListShownEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public CheckoutUi getDecodingSettings() {
        // The stored reference is returned unchanged, which works because GenericEventData is a
        // CheckoutUi.
        return this.analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Other event types are rejected even if they hold equal data, because this final class is
        // the only match.
        if (!(other instanceof PaymentMethodListShownEvent)) {
            return false;
        }
        PaymentMethodListShownEvent that = (PaymentMethodListShownEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws on a null analyticsData or null default parameters; events of other classes with
        // the same params share this hash.
        return analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentMethodListShownEvent(analyticsData=");
        sb.append(analyticsData);
        sb.append(")");
        return sb.toString();
    }

}
