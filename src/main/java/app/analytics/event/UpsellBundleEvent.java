/*
 * AnalyticsEvent holding one GenericEventData, which doubles as its CheckoutUi decoding settings.
 * It matches only its own final class with equal data, and hashes the data's
 * defaultAnalyticsParams.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class UpsellBundleEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public UpsellBundleEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public CheckoutUi getDecodingSettings() {
        // Works because GenericEventData is assignable to CheckoutUi.
        return analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only UpsellBundleEvent instances can be equal.
        if (!(other instanceof UpsellBundleEvent)) {
            return false;
        }
        UpsellBundleEvent that = (UpsellBundleEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws if analyticsData or its default parameters is null.
        return analyticsData.defaultAnalyticsParams.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is UpsellBundle rather than the class name, so text matching on the
        // output must use that prefix.
        sb.append("UpsellBundle(analyticsData=");
        sb.append(analyticsData);
        sb.append(")");
        return sb.toString();
    }

}
