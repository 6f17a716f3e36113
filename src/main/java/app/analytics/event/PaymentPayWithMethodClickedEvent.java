/*
 * Immutable AnalyticsEvent holding a single GenericEventData. The data is returned as decoding
 * settings, compared through objectsEqual after an exact class check, and hashed through its
 * defaultAnalyticsParams.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class PaymentPayWithMethodClickedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public PaymentPayWithMethodClickedEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public CheckoutUi getDecodingSettings() {
        // Compiles because GenericEventData is assignable to CheckoutUi, so the stored object is
        // returned as is.
        return analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Being final, the class admits only its own instances here, so siblings with identical
        // data are unequal.
        if (!(other instanceof PaymentPayWithMethodClickedEvent)) {
            return false;
        }
        PaymentPayWithMethodClickedEvent that = (PaymentPayWithMethodClickedEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the default parameters, and throws when analyticsData or those parameters are
        // null.
        return analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentPayWithMethodClickedEvent(analyticsData=");
        sb.append(analyticsData);
        sb.append(")");
        return sb.toString();
    }

}
