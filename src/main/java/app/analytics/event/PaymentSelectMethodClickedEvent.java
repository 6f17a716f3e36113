/*
 * Keeps one GenericEventData and exposes it through getDecodingSettings as the CheckoutUi;
 * identity, hash and text form are built from that field only.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class PaymentSelectMethodClickedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public PaymentSelectMethodClickedEvent(GenericEventData analyticsData) {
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
        // A different event class carrying equal data is still unequal, even though its hash
        // matches, so a hash-based collection keeps both as separate entries.
        if (!(obj instanceof PaymentSelectMethodClickedEvent)) {
            return false;
        }
        PaymentSelectMethodClickedEvent paymentSelectMethodClickedEvent = (PaymentSelectMethodClickedEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, paymentSelectMethodClickedEvent.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash of the wrapped params, identical to GenericEventData.hashCode; it dereferences
        // analyticsData, which must be non-null.
        return this.analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("PaymentSelectMethodClickedEvent(analyticsData="), this.analyticsData, ")");
    }
}
