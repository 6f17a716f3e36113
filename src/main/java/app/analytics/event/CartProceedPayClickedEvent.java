/*
 * Immutable AnalyticsEvent carrying a single GenericEventData. The data serves as the decoding
 * settings, is compared with objectsEqual in equals, and its defaultAnalyticsParams supply the
 * hash.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class CartProceedPayClickedEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public CartProceedPayClickedEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public CheckoutUi getDecodingSettings() {
        // The same object stored by the constructor, typed as CheckoutUi.
        return analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only this exact final type can match, so sibling events wrapping identical data stay
        // unequal.
        if (!(other instanceof CartProceedPayClickedEvent)) {
            return false;
        }
        CartProceedPayClickedEvent that = (CartProceedPayClickedEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the default parameters, so equal data always gives equal hashes here, while
        // distinct event classes may collide.
        return analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CartProceedPayClickedEvent(analyticsData=");
        sb.append(analyticsData);
        sb.append(")");
        return sb.toString();
    }
}
