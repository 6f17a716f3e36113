/*
 * Event object that pairs an AnalyticsEvent with one GenericEventData. It returns that data as its
 * CheckoutUi decoding settings. Two instances are equal only when both are this class and their
 * data match, and the hash is taken from the data's defaultAnalyticsParams.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class DefaultPaymentMethodShownEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public DefaultPaymentMethodShownEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public CheckoutUi getDecodingSettings() {
        // The field is returned directly; the declared type works because GenericEventData extends
        // or implements CheckoutUi.
        return analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Since the class is final, instanceof rejects every other event class, even one wrapping
        // the same data.
        if (!(other instanceof DefaultPaymentMethodShownEvent)) {
            return false;
        }
        DefaultPaymentMethodShownEvent that = (DefaultPaymentMethodShownEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null analyticsData or null default parameters make this throw.
        return analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DefaultPaymentMethodShownEvent(analyticsData=");
        sb.append(analyticsData);
        sb.append(")");
        return sb.toString();
    }

}
