/*
 * Wraps a GenericEventData as an AnalyticsEvent. The wrapped data doubles as the decoding
 * settings, drives equals together with the exact class, and supplies the hash via its
 * defaultAnalyticsParams.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;
import tp.AbstractUntypedDecoder;

public final class EnterCodeEvent extends AnalyticsEvent {
    public final GenericEventData analyticsData;

    public EnterCodeEvent(GenericEventData analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public CheckoutUi getDecodingSettings() {
        // Works because GenericEventData is a CheckoutUi; no copy is made.
        return analyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Final class, so only another EnterCodeEvent can be equal.
        if (!(other instanceof EnterCodeEvent)) {
            return false;
        }
        EnterCodeEvent that = (EnterCodeEvent) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.analyticsData, that.analyticsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Depends only on the default parameters, so it throws when analyticsData or those
        // parameters are null.
        return analyticsData.defaultAnalyticsParams.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EnterCodeEvent(analyticsData=");
        sb.append(analyticsData);
        sb.append(")");
        return sb.toString();
    }

}
