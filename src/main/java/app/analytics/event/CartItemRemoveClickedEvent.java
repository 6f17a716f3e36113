/*
 * Wraps one GenericEventData as an AnalyticsEvent. The data is handed out unchanged as the
 * decoding settings. Equality requires the same event class and equal data. The hash comes from
 * the data's default parameters alone.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class CartItemRemoveClickedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public CartItemRemoveClickedEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public CheckoutUi getDecodingSettings() {
        // Returned as is; the compiler accepts this only because GenericEventData is a CheckoutUi.
        return analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof here means an exact class match, and another event
        // type wrapping equal data never compares equal.
        if (!(other instanceof CartItemRemoveClickedEvent)) {
            return false;
        }
        CartItemRemoveClickedEvent that = (CartItemRemoveClickedEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs analyticsData and its defaultAnalyticsParams to be non-null, or a
        // NullPointerException follows. Events of different classes with the same params share
        // this hash and are told apart only by equals.
        return analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CartItemRemoveClickedEvent(analyticsData=");
        sb.append(analyticsData);
        sb.append(")");
        return sb.toString();
    }
}
